/*
 * Handles the approach phase of the state machine. While a living target exists and the state is
 * not ARMED, VOCALIZING or EXPLODING, it sets CHASING, faces the target, repaths every 3–5 ticks
 * and snorts on a random timer. Once the target is within the configured arming distance it sets
 * ARMED. That state makes canContinueToUse fail, and the armed goal takes over from there. The
 * MOVE and LOOK flags stop other movement and look goals from running at the same time.
 */
package com.dorralia.ai;

import com.dorralia.config.ModCommonConfig;
import com.dorralia.entity.BoarBomberEntity;
import com.dorralia.entity.BoarBomberState;
import com.dorralia.registry.ModSounds;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.pathfinder.Path;

/**
 * ChaseAndArmGoal – Verfolgt das Ziel und schaltet bei Arming-Distance
 * auf scharf. Spielt alle 45–84 Ticks einen Angry-Snorting-Sound.
 */
public class BoarBomberChaseAndArmGoal extends Goal {

    private final BoarBomberEntity boar;
    private final double speedModifier;
    private int pathRecalculateDelay;
    private int snortTimer;

    public BoarBomberChaseAndArmGoal(BoarBomberEntity boar, double speedModifier) {
        this.boar = boar;
        this.speedModifier = speedModifier;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (boar.getBoarState() == BoarBomberState.ARMED
                || boar.getBoarState() == BoarBomberState.VOCALIZING
                || boar.getBoarState() == BoarBomberState.EXPLODING) {
            return false;
        }
        LivingEntity target = boar.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = boar.getTarget();
        if (target == null || !target.isAlive()) return false;
        // The goal also ends as soon as the target dies or is cleared.
        return boar.getBoarState() != BoarBomberState.ARMED
                && boar.getBoarState() != BoarBomberState.VOCALIZING
                && boar.getBoarState() != BoarBomberState.EXPLODING;
    }

    @Override
    public void start() {
        this.pathRecalculateDelay = 0;
        // nextInt(25) gives 0–24, so the first snort comes after 20–44 ticks; later snorts use the
        // longer 45–84 range.
        this.snortTimer = 20 + boar.getRandom().nextInt(25);
        boar.setBoarState(BoarBomberState.CHASING);
        // Angriffs-Sound
        boar.playSound(ModSounds.BOAR_BOMBER_CHARGE.get(), 1.5f, 1.0f);
    }

    @Override
    public void tick() {
        LivingEntity target = boar.getTarget();
        // The target can be cleared between the continue check and this tick.
        if (target == null) return;

        // Immer das Ziel anblicken
        boar.getLookControl().setLookAt(target, 40.0f, 40.0f);

        // Prüfe Arming-Distance
        double distSq = boar.distanceToSqr(target);
        double armDist = ModCommonConfig.ARMING_DISTANCE.get();
        // Both sides are squared, which avoids a square root. For example, an arming distance of 3
        // becomes 9, so arming happens within 3 blocks. The early return skips snorting and
        // pathing on the arming tick.
        if (distSq <= armDist * armDist) {
            boar.setBoarState(BoarBomberState.ARMED);
            return;
        }

        // Angry-Snorting alle 45–84 Ticks
        snortTimer--;
        if (snortTimer <= 0) {
            boar.playSound(ModSounds.BOAR_BOMBER_ANGRY.get(), 1.5f,
                    0.9f + boar.getRandom().nextFloat() * 0.2f);
            snortTimer = 45 + boar.getRandom().nextInt(40);
        }

        // Pfadfindung alle paar Ticks
        this.pathRecalculateDelay--;
        if (this.pathRecalculateDelay <= 0) {
            // 3 + nextInt(3) spreads repaths over 3–5 ticks.
            this.pathRecalculateDelay = 3 + boar.getRandom().nextInt(3);
            Path path = boar.getNavigation().createPath(target, 0);
            if (path != null) {
                boar.getNavigation().moveTo(path, speedModifier);
            } else {
                // When no path to the target's position is found, moveTo on the entity tries to
                // compute its own path instead.
                boar.getNavigation().moveTo(target, speedModifier);
            }
        }
    }

    @Override
    public void stop() {
        // The state resets to IDLE only when the target is gone. If the target died but is still
        // set, CHASING remains, and ARMED or VOCALIZING set elsewhere are left alone.
        if (boar.getBoarState() == BoarBomberState.CHASING
                && boar.getTarget() == null) {
            boar.setBoarState(BoarBomberState.IDLE);
        }
    }
}
