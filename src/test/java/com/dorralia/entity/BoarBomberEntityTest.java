/*
 * Runs boars on the test server and checks the printed lines: a full cry, charge, countdown and
 * explosion, the spacing set by the cry cooldown, and canVocalize refusing ARMED and EXPLODING.
 */
package com.dorralia.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.dorralia.Console;
import com.dorralia.config.ModCommonConfig;

import java.util.List;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class BoarBomberEntityTest {
    @Test
    void criesChargesArmsCountsDownAndExplodes() {
        Main server = new Main();
        Console.summonBoar(server, 10);
        // Idle grunts and snorts come at random, the fast ticks of the last second at one pitch.
        List<String> seen = Console.run(server, "tick 200").stream()
                .filter(line -> !line.matches("\\[draw].*|.*_(idle|angry) .*|.* volume 2\\.2 .*"))
                .map(line -> line.replaceFirst("\\[sound] dorralia:boar_bomber_(\\w+) volume \\S+ pitch", "$1")
                        .replaceFirst(" at .*", ""))
                .toList();
        // Pitches like 1.8000001 are float values printed as they are, so they must match exactly.
        assertEquals(List.of("halal 1.0", "charge 1.0", "halal 1.0", "tick 1.3", "tick 1.2", "tick 1.5",
                "tick 1.8000001", "tick 2.1000001", "tick 2.4", "tick 2.7", "halal 1.0", "explosion 1.0",
                "[explosion]", "[removed] dorralia:boar_bomber"), seen);
    }

    @Test
    void criesAgainOnlyAfterTheCooldown() {
        // One second is 20 ticks, so the cooldown ends within the 60-tick run.
        ModCommonConfig.HALAL_COOLDOWN_SECONDS.set(1);
        try {
            Main server = new Main();
            Console.summonBoar(server, 10);
            // 40 ticks of crying, then 20 of cooldown; the boar is not yet near enough to arm.
            assertEquals(1, Console.run(server, "tick 60").stream().filter(line -> line.contains("_halal")).count());
            // Tick 61 is the first after 40 ticks of crying and 20 of cooldown, so the second cry
            // falls in it.
            assertEquals(1, Console.run(server, "tick 1").stream().filter(line -> line.contains("_halal")).count());
        } finally {
            // Put back to the default 10 for other tests.
            ModCommonConfig.HALAL_COOLDOWN_SECONDS.set(10);
        }
    }

    @Test
    void neverCriesWhileArmedOrExploding() {
        BoarBomberEntity boar = Console.summonBoar(new Main(), 10);
        assertTrue(boar.canVocalize());
        boar.setBoarState(BoarBomberState.ARMED);
        assertFalse(boar.canVocalize());
        boar.setBoarState(BoarBomberState.EXPLODING);
        assertFalse(boar.canVocalize());
    }
}
