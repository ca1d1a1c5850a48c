// Stand-in for Minecraft 1.21.1's FastColor.
package net.minecraft.util;

public class FastColor {
    public static class ARGB32 {
        public static int color(int alpha, int red, int green, int blue) {
            return alpha << 24 | red << 16 | green << 8 | blue;
        }
    }
}
