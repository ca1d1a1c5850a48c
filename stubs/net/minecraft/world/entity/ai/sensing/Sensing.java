// Stand-in for Minecraft 1.21.1's Sensing.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.*;

public class Sensing {
    /**
     * Always true; the game's check is blocked by walls.
     */
    public boolean hasLineOfSight(Entity entity) { return true; }
}
