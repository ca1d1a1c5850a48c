// Stand-in for NeoForge 21.1's FinalizeSpawnEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public class FinalizeSpawnEvent extends Event {
    private final Mob entity;
    private final ServerLevelAccessor level;
    private final DifficultyInstance difficulty;
    private final MobSpawnType spawnType;
    private boolean spawnCancelled;

    public FinalizeSpawnEvent(Mob entity, ServerLevelAccessor level, DifficultyInstance difficulty,
            MobSpawnType spawnType) {
        this.entity = entity;
        this.level = level;
        this.difficulty = difficulty;
        this.spawnType = spawnType;
    }

    public Mob getEntity() { return entity; }
    public ServerLevelAccessor getLevel() { return level; }
    /**
     * Reads the mob's current position, whereas NeoForge returns the coordinates given at
     * construction.
     */
    public double getX() { return entity.getX(); }
    public double getY() { return entity.getY(); }
    public double getZ() { return entity.getZ(); }
    public DifficultyInstance getDifficulty() { return difficulty; }
    public MobSpawnType getSpawnType() { return spawnType; }
    public boolean isSpawnCancelled() { return spawnCancelled; }
    public void setSpawnCancelled(boolean cancel) { this.spawnCancelled = cancel; }
}
