package com.dorralia.ai;

import com.dorralia.config.ModCommonConfig;
import com.dorralia.entity.BoarBomberEntity;
import com.dorralia.entity.BoarBomberState;
import com.dorralia.registry.ModSounds;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * VocalizeGoal – Wenn das Ziel in Sichtreichweite ist: Stop → Halal-Sound (2s lang).
 * Setzt state auf VOCALIZING.
 * Cooldown kommt aus der Config (halalCooldownSeconds).
 */
public class BoarBomberVocalizeGoal extends Goal {

    private final BoarBomberEntity boar;
    private int vocalizeTicks;
    /**
     * 40 ticks equals 2 seconds at 20 ticks per second.
     */
    private static final int DURATION = 40; // 2 Sekunden

    public BoarBomberVocalizeGoal(BoarBomberEntity boar) {
        this.boar = boar;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // Cooldown nicht aktiv
        if (!boar.canVocalize()) return false;

        // Ziel in Sichtweite?
        LivingEntity target = boar.getTarget();
        if (target == null || !target.isAlive()) return false;

        double distSq = boar.distanceToSqr(target);
        double range = ModCommonConfig.VOCALIZATION_RANGE.get();
        // Requires both range and line of sight; range is compared squared, so 16 blocks means
        // 256.
        return distSq <= range * range && boar.getSensing().hasLineOfSight(target);
    }

    @Override
    public boolean canContinueToUse() {
        return vocalizeTicks > 0 && boar.isAlive();
    }

    @Override
    public void start() {
        vocalizeTicks = DURATION;
        // Navigation is stopped every tick as well, because other goals or movement could restart
        // it during the 2 seconds.
        boar.getNavigation().stop();
        boar.setBoarState(BoarBomberState.VOCALIZING);
        boar.setVocalizingTicks(DURATION);
        // Lauter Halal-Sound startet
        boar.playSound(ModSounds.BOAR_BOMBER_HALAL.get(), 3.5f, 1.0f);
        // Verharre und schau das Ziel an
        LivingEntity target = boar.getTarget();
        if (target != null) {
            boar.getLookControl().setLookAt(target, 60.0f, 60.0f);
        }
    }

    @Override
    public void tick() {
        // Boar bleibt stehen und blickt auf das Ziel
        boar.getNavigation().stop();
        LivingEntity target = boar.getTarget();
        if (target != null) {
            boar.getLookControl().setLookAt(target, 60.0f, 60.0f);
        }
        vocalizeTicks--;
        boar.setVocalizingTicks(vocalizeTicks);
    }

    @Override
    public void stop() {
        // Cooldown starten nach dem Vocalisieren
        boar.setVocalizingTicks(0);
        // Cooldown is set on every stop, including when the boar dies mid-cry; 10 seconds gives
        // 200 ticks.
        int cdSeconds = ModCommonConfig.HALAL_COOLDOWN_SECONDS.get();
        boar.setHalalCooldown(cdSeconds * 20);
        // Returns to CHASING only if still vocalizing, so a state set elsewhere meanwhile, such as
        // ARMED, is kept.
        if (boar.getBoarState() == BoarBomberState.VOCALIZING) {
            boar.setBoarState(BoarBomberState.CHASING);
        }
    }
}
