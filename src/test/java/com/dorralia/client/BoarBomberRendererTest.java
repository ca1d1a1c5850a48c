package com.dorralia.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorralia.Console;
import com.dorralia.entity.BoarBomberEntity;
import com.dorralia.entity.BoarBomberState;
import com.dorralia.registry.ModEntities;

import java.util.List;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class BoarBomberRendererTest {
    private final Main server = new Main();
    private final BoarBomberEntity boar = Console.summonBoar(server, 10);

    @Test
    void drawsTheGlowAndTimerTextOfTheState() {
        boar.setBoarState(BoarBomberState.ALERT);
        assertEquals(List.of("[draw] eyes dorralia:textures/entity/boar_bomber_glow.png #a5ffffff",
                "[draw] text \"!!\" #ffff2020"), Console.run(server, "tick 0").subList(1, 3));

        boar.setBoarState(BoarBomberState.ARMED);
        boar.setCountdown(3);
        assertEquals(List.of("[draw] eyes dorralia:textures/entity/boar_bomber_glow.png #ffffffff",
                "[draw] text \"3\" #ffff2020"), Console.run(server, "tick 0").subList(1, 3));
    }

    @Test
    void opensTheJawWhileVocalizing() {
        BoarBomberModel model = ((BoarBomberRenderer) Main.RENDERERS.get(ModEntities.BOAR_BOMBER.get())).getModel();
        boar.setBoarState(BoarBomberState.VOCALIZING);
        model.setupAnim(boar, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        assertEquals(0.65F, model.root().getChild("body").getChild("head").getChild("jaw").xRot);
    }
}
