// Stand-in for Minecraft 1.21.1's Entity.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static int nextId = 1;
    private final int id = nextId++;
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    public int tickCount;
    private Vec3 position = new Vec3(0, 0, 0);
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    public void tick() { tickCount++; }
    public int getId() { return id; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    /**
     * Ignores both rotations, unlike the game, which also sets the entity's yaw and pitch.
     */
    public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); }
    public double distanceToSqr(Entity entity) { return distanceToSqr(entity.position()); }

    public double distanceToSqr(Vec3 pos) {
        double dx = getX() - pos.x();
        double dy = getY() - pos.y();
        double dz = getZ() - pos.z();
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Only the removed flag counts; the game's LivingEntity also requires health above zero.
     */
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }

    public void discard() {
        removed = true;
        System.out.println("[removed] " + type + " #" + id);
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        System.out.println("[sound] " + sound.location() + " #" + id + " volume " + volume + " pitch " + pitch);
    }
}
