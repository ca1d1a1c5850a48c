/*
 * Models a hostile mob whose behaviour is a state kept in synched entity data, beside a synched
 * countdown for the client to draw. Gaining a target turns IDLE into ALERT. The three goals are
 * each handed this entity and can use its setters, canVocalize and performExplosion. Each tick
 * only lowers the cry cooldown, and performExplosion marks the boar EXPLODING, plays the blast
 * sound, explodes and discards it.
 */
package com.dorralia.entity;

import com.dorralia.ai.BoarBomberArmedGoal;
import com.dorralia.ai.BoarBomberChaseAndArmGoal;
import com.dorralia.ai.BoarBomberVocalizeGoal;
import com.dorralia.registry.ModSounds;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The Boar Bomber. State and countdown are synched, as the client's model and renderer read them.
 */
public class BoarBomberEntity extends Monster {
    /**
     * Holds the state's ordinal, so client and server must list the BoarBomberState constants in
     * the same order.
     */
    private static final EntityDataAccessor<Integer> DATA_STATE =
            SynchedEntityData.defineId(BoarBomberEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> DATA_COUNTDOWN =
            SynchedEntityData.defineId(BoarBomberEntity.class, EntityDataSerializers.INT);

    private int fuseTicks;
    private int vocalizingTicks;
    /**
     * Ticks before another cry; tick lowers it to zero and canVocalize refuses while it is above
     * zero. It is not synched.
     */
    private int halalCooldown;

    public BoarBomberEntity(EntityType<? extends BoarBomberEntity> type, Level level) {
        super(type, level);
    }

    /** Follow range 32 is beyond the vocalization range, so a target is taken before the cry. */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.FOLLOW_RANGE, 32.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_STATE, BoarBomberState.IDLE.ordinal());
        builder.define(DATA_COUNTDOWN, 0);
    }

    @Override
    protected void registerGoals() {
        // Lower number, higher priority: a goal may interrupt a running one with a larger number
        // when their control flags overlap.
        this.goalSelector.addGoal(1, new BoarBomberArmedGoal(this));
        this.goalSelector.addGoal(2, new BoarBomberVocalizeGoal(this));
        this.goalSelector.addGoal(3, new BoarBomberChaseAndArmGoal(this, 1.2));
        // The true argument makes the target goal require line of sight.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void tick() {
        super.tick();
        // Lowers by one per tick and stops at zero; a cooldown of 200 ticks clears after ten
        // seconds at 20 ticks a second.
        if (halalCooldown > 0) {
            halalCooldown--;
        }
    }

    @Override
    public void setTarget(LivingEntity target) {
        // super runs first so the target is stored in any state; a null target leaves the state as
        // it is.
        super.setTarget(target);
        // Spotting a target is what turns an idle boar alert.
        if (target != null && getBoarState() == BoarBomberState.IDLE) {
            setBoarState(BoarBomberState.ALERT);
        }
    }

    public BoarBomberState getBoarState() {
        return BoarBomberState.values()[this.entityData.get(DATA_STATE)];
    }

    public void setBoarState(BoarBomberState state) {
        this.entityData.set(DATA_STATE, state.ordinal());
    }

    public int getCountdown() {
        return this.entityData.get(DATA_COUNTDOWN);
    }

    public void setCountdown(int seconds) {
        this.entityData.set(DATA_COUNTDOWN, seconds);
    }

    public void setFuseTicks(int fuseTicks) {
        this.fuseTicks = fuseTicks;
    }

    public void setVocalizingTicks(int vocalizingTicks) {
        this.vocalizingTicks = vocalizingTicks;
    }

    public void setHalalCooldown(int ticks) {
        this.halalCooldown = ticks;
    }

    /**
     * An armed or exploding boar never cries, else the vocalize goal's start would overwrite ARMED.
     */
    public boolean canVocalize() {
        BoarBomberState state = getBoarState();
        return halalCooldown <= 0 && state != BoarBomberState.ARMED && state != BoarBomberState.EXPLODING;
    }

    public void playHalalSound() {
        // A volume above 1 widens the hearing range to 16 blocks times the volume, here 56 blocks.
        this.playSound(ModSounds.BOAR_BOMBER_HALAL.get(), 3.5f, 1.0f);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.BOAR_BOMBER_IDLE.get();
    }

    public void performExplosion() {
        setBoarState(BoarBomberState.EXPLODING);
        this.playSound(ModSounds.BOAR_BOMBER_EXPLOSION.get(), 4.0f, 1.0f);
        // MOB interaction breaks blocks only if the mobGriefing game rule is on.
        this.level().explode(this, getX(), getY(), getZ(), 3.0f, Level.ExplosionInteraction.MOB);
        // discard removes the boar without a death, so no death drops follow.
        this.discard();
    }
}
