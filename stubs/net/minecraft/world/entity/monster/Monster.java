// Stand-in for Minecraft 1.21.1's Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Monster extends Mob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
    /**
     * The game's version also adds attack damage.
     */
    public static AttributeSupplier.Builder createMonsterAttributes() { return createMobAttributes(); }

    // The stand-in world has no light levels or difficulty to check.
    public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level,
            MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return true;
    }
}
