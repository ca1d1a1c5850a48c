// Stand-in for Minecraft 1.21.1's Mth.
package net.minecraft.util;

public class Mth {
    public static final float PI = (float) Math.PI;
    public static final float DEG_TO_RAD = PI / 180.0F;

    /**
     * Exact Math.sin, where the game reads a lookup table.
     */
    public static float sin(float value) { return (float) Math.sin(value); }
    public static float cos(float value) { return (float) Math.cos(value); }
    public static float rotLerp(float delta, float start, float end) { return start + delta * (((end - start) % 360 + 540) % 360 - 180); }
}
