// Stand-in for Minecraft 1.21.1's Level.
package net.minecraft.world.level;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;

public abstract class Level {
    private final RandomSource random = RandomSource.create();

    public RandomSource getRandom() { return random; }

    /**
     * Only prints a line, whereas Minecraft's explode changes the world and returns an Explosion.
     */
    public void explode(Entity source, double x, double y, double z, float radius,
            ExplosionInteraction interaction) {
        System.out.println("[explosion] #" + source.getId() + " at " + x + " " + y + " " + z + " power " + radius);
    }

    public enum ExplosionInteraction {
        MOB
    }
}
