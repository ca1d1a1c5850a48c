/*
 * Registers /dorralia with one subcommand, arm, for sources with permission level 2 or more. Arm
 * walks every entity in the source's level and arms each Boar Bomber within ARM_RADIUS that is
 * neither armed nor exploding. It returns how many it changed, or sends a failure and returns 0.
 */
package com.dorralia.command;

import com.dorralia.entity.BoarBomberEntity;
import com.dorralia.entity.BoarBomberState;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

/**
 * /dorralia arm: arms every Boar Bomber near the source.
 */
public final class DorraLiaCommand {
    /** Boar Bombers within this many blocks of the source are armed. */
    private static final double ARM_RADIUS = 16.0;

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("dorralia")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("arm").executes(context -> arm(context.getSource()))));
    }

    private static int arm(CommandSourceStack source) {
        int armed = 0;
        for (Entity entity : source.getLevel().getAllEntities()) {
            // Squared distances avoid a square root: radius 16 allows 256, so a boar 5 blocks off
            // (25) qualifies and one 40 off (1600) does not.
            if (entity instanceof BoarBomberEntity boar
                    && boar.distanceToSqr(source.getPosition()) <= ARM_RADIUS * ARM_RADIUS
                    && boar.getBoarState() != BoarBomberState.ARMED
                    && boar.getBoarState() != BoarBomberState.EXPLODING) {
                boar.setBoarState(BoarBomberState.ARMED);
                armed++;
            }
        }
        if (armed == 0) {
            source.sendFailure(Component.literal("No Boar Bomber nearby to arm"));
            return 0;
        }
        // A lambda may capture only an effectively final local, hence this copy.
        int count = armed;
        source.sendSuccess(() -> Component.literal("Armed " + count + " Boar Bomber(s)"), true);
        return count;
    }

    private DorraLiaCommand() {
    }
}
