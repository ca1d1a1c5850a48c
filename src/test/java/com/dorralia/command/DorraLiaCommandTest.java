/*
 * Summons boars at x 5 and x 40, then checks that /dorralia arm arms only the near one and returns
 * 1. A rerun, with nothing left to arm, must print the failure and return 0.
 */
package com.dorralia.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorralia.Console;
import com.dorralia.entity.BoarBomberEntity;
import com.dorralia.entity.BoarBomberState;

import java.util.List;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class DorraLiaCommandTest {
    @Test
    void armArmsTheBoarsNearbyAndFailsWhenThereIsNone() {
        Main server = new Main();
        BoarBomberEntity near = Console.summonBoar(server, 5);
        BoarBomberEntity far = Console.summonBoar(server, 40);

        // The result of execute is the command's return value, the armed count.
        assertEquals(1, server.execute("dorralia arm"));
        assertEquals(BoarBomberState.ARMED, near.getBoarState());
        assertEquals(BoarBomberState.IDLE, far.getBoarState());

        // The near one is armed already, the far one out of reach.
        assertEquals(List.of("[error] No Boar Bomber nearby to arm"), Console.run(server, "dorralia arm"));
        assertEquals(0, server.execute("dorralia arm"));
    }
}
