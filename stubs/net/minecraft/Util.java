// Stand-in for Minecraft's Util.
package net.minecraft;

import net.minecraft.util.RandomSource;

public class Util {
    public static <T> T getRandom(T[] values, RandomSource random) {
        return values[random.nextInt(values.length)];
    }
}
