// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    public static final float PI = (float) Math.PI;

    /**
     * Exact here; Minecraft's uses a sine lookup table.
     */
    public static float cos(float value) { return (float) Math.cos(value); }
    public static float clamp(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }
    public static double lerp(double delta, double start, double end) { return start + delta * (end - start); }
}
