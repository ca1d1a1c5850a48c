// Stand-in for Minecraft 1.21.1's Path.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.entity.*;

public record Path(Entity target) {
}
