package com.dorralia.ai;

import com.dorralia.config.ModCommonConfig;
import com.dorralia.entity.BoarBomberEntity;
import com.dorralia.entity.BoarBomberState;
import com.dorralia.registry.ModSounds;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * ArmedGoal – Der Zünder. Countdown von konfigurierbarer Dauer
 * mit immer höheren Tick-Sounds. Nach Ablauf: Halal-Sound →
 * performExplosion(). Der Boar behält sein Ziel während des Countdowns.
 */
public class BoarBomberArmedGoal extends Goal {

    private final BoarBomberEntity boar;
    private int fuseTicks;
    private int maxFuseTicks;
    private int lastSecondReported = -1;

    public BoarBomberArmedGoal(BoarBomberEntity boar) {
        this.boar = boar;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        return boar.getBoarState() == BoarBomberState.ARMED && boar.isAlive();
    }

    @Override
    public boolean canContinueToUse() {
        // Ending at fuseTicks 0 lets stop() detonate if tick() was skipped before the explosion
        // ran.
        return boar.getBoarState() == BoarBomberState.ARMED && boar.isAlive() && fuseTicks > 0;
    }

    @Override
    public void start() {
        int seconds = ModCommonConfig.COUNTDOWN_SECONDS.get();
        // Twenty ticks per second, so a 5 second setting gives 100 fuse ticks.
        maxFuseTicks = seconds * 20;
        fuseTicks = maxFuseTicks;
        lastSecondReported = -1;
        boar.setCountdown(seconds);
        boar.setFuseTicks(fuseTicks);
        // Halal-Start-Sound
        boar.playHalalSound();
        boar.playSound(ModSounds.BOAR_BOMBER_TICK.get(), 2.0f, 1.3f);
        // Verfolge das Ziel
        LivingEntity target = boar.getTarget();
        if (target != null) {
            boar.getNavigation().moveTo(target, 1.35);
        }
    }

    @Override
    public void tick() {
        // Der Boar behält das Ziel im Blick und verfolgt es weiter
        LivingEntity target = boar.getTarget();
        if (target != null) {
            boar.getLookControl().setLookAt(target, 45.0f, 45.0f);
            boar.getNavigation().moveTo(target, 1.35);
        }

        fuseTicks--;
        boar.setFuseTicks(fuseTicks);

        // Countdown in Sekunden-Abschnitten messen
        int currentSecond = (fuseTicks + 19) / 20;
        if (currentSecond != lastSecondReported) {
            lastSecondReported = currentSecond;
            boar.setCountdown(Math.max(0, currentSecond));

            // Mit jeder verstrichenen Sekunde höherer Pitch + Sound
            float pitch = 1.2f + (ModCommonConfig.COUNTDOWN_SECONDS.get() - currentSecond) * 0.3f;
            boar.playSound(ModSounds.BOAR_BOMBER_TICK.get(), 2.0f, pitch);
        }

        // In den letzten 20 Ticks: sehr schnelle Ticks
        if (fuseTicks <= 20 && fuseTicks > 0 && fuseTicks % 4 == 0) {
            boar.playSound(ModSounds.BOAR_BOMBER_TICK.get(), 2.2f, 2.0f);
        }

        // Countdown abgelaufen → Explosion
        if (fuseTicks <= 0) {
            boar.setCountdown(0);
            boar.playHalalSound();
            boar.performExplosion();
        }
    }

    @Override
    public void stop() {
        // Ist der Countdown abgelaufen und der Boar noch scharf, explodiert er
        if (boar.isAlive() && boar.getBoarState() == BoarBomberState.ARMED && fuseTicks <= 0) {
            boar.playHalalSound();
            boar.performExplosion();
        }
    }
}
