/*
 * Exercises the boar's registered renderer and its model directly: each test summons one boar and
 * changes its state or body yaw. It then reads the printed draw lines, the jaw angle or the timer
 * text's pose.
 */
package com.dorralia.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorralia.Console;
import com.dorralia.entity.BoarBomberEntity;
import com.dorralia.entity.BoarBomberState;
import com.dorralia.registry.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.server.Main;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class BoarBomberRendererTest {
    /**
     * JUnit makes a new instance per test method by default, so each test gets its own server and
     * boar.
     */
    private final Main server = new Main();
    private final BoarBomberEntity boar = Console.summonBoar(server, 10);
    private final BoarBomberRenderer renderer = (BoarBomberRenderer) Main.RENDERERS.get(ModEntities.BOAR_BOMBER.get());

    @Test
    void drawsTheGlowAndTimerTextOfTheState() {
        boar.setBoarState(BoarBomberState.ALERT);
        // Colours are ARGB: ALERT's glow alpha a5 (165 of 255) becomes ff under ARMED.
        assertEquals(List.of("[draw] eyes dorralia:textures/entity/boar_bomber_glow.png #a5ffffff",
                "[draw] text \"!!\" #ffff2020"), Console.run(server, "tick 0").subList(1, 3));

        boar.setBoarState(BoarBomberState.ARMED);
        boar.setCountdown(3);
        assertEquals(List.of("[draw] eyes dorralia:textures/entity/boar_bomber_glow.png #ffffffff",
                "[draw] text \"3\" #ffff2020"), Console.run(server, "tick 0").subList(1, 3));
    }

    @Test
    void opensTheJawWhileVocalizing() {
        BoarBomberModel model = renderer.getModel();
        boar.setBoarState(BoarBomberState.VOCALIZING);
        model.setupAnim(boar, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        // 0.65 radians is about 37 degrees.
        assertEquals(0.65F, model.root().getChild("body").getChild("head").getChild("jaw").xRot);
    }

    @Test
    void turnsTheTimerTextWithTheBody() {
        var text = new Vector3f();
        boar.yBodyRot = 90.0F;
        // This PoseStack copies the top pose's translation just before each pop, so text ends up
        // holding the last popped pose.
        renderer.render(boar, 0.0F, 1.0F, new PoseStack() {
            @Override
            public void popPose() {
                last().pose().getTranslation(text);
                super.popPose();
            }
        }, type -> (what, color) -> { }, 0);
        assertEquals(0.98F, text.z, 1.0E-6F);
    }
}
