// Stand-in for Minecraft 1.21.1's SpawnPlacements.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;

public class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    public static <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placementType,
            Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        // Drops the predicate and overwrites a repeat; the game keeps the predicate and throws on
        // a second registration for a type.
        DATA.put(type, new Data(placementType, heightmap));
    }

    public static SpawnPlacementType getPlacementType(EntityType<?> type) { return DATA.get(type).placementType(); }
    public static Heightmap.Types getHeightmapType(EntityType<?> type) { return DATA.get(type).heightmap(); }
    private record Data(SpawnPlacementType placementType, Heightmap.Types heightmap) { }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos,
                RandomSource random);
    }
}
