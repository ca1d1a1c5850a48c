// Stand-in for Minecraft 1.21.1's ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;

public interface ServerLevelAccessor {
    ServerLevel getLevel();

    RandomSource getRandom();

    boolean addFreshEntity(Entity entity);
}
