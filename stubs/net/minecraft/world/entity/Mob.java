// Stand-in for Minecraft 1.21.1's Mob.
package net.minecraft.world.entity;

import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl();
    private final Sensing sensing = new Sensing();
    private LivingEntity target;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return new AttributeSupplier.Builder()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.MOVEMENT_SPEED, 0.7)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    protected void registerGoals() { }

    @Override
    public void tick() {
        super.tick();
        targetSelector.tick();
        goalSelector.tick();
        navigation.tick();
        if (isAlive() && random.nextInt(1000) < ambientSoundTime++) {
            ambientSoundTime = -80;
            SoundEvent sound = getAmbientSound();
            if (sound != null) {
                playSound(sound, 1.0F, 1.0F);
            }
        }
    }

    protected SoundEvent getAmbientSound() { return null; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return lookControl; }
    public Sensing getSensing() { return sensing; }

    /**
     * Returns the group data untouched, where the game also adds a random follow-range bonus and
     * picks handedness.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
            MobSpawnType spawnType, SpawnGroupData spawnGroupData) {
        return spawnGroupData;
    }
}
