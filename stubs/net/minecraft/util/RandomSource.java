// Stand-in for Minecraft 1.21.1's RandomSource.
package net.minecraft.util;

import java.util.*;

public class RandomSource extends Random {
    public static RandomSource create() { return new RandomSource(); }
}
