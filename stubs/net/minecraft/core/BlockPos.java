// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import java.util.stream.Stream;
import net.minecraft.util.RandomSource;

public record BlockPos(int getX, int getY, int getZ) {
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static Iterable<BlockPos> randomBetweenClosed(RandomSource random, int limit, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        // Here each step yields a new BlockPos; Minecraft reuses one mutable position.
        return () -> Stream.generate(() -> new BlockPos(random.nextIntBetweenInclusive(minX, maxX),
                random.nextIntBetweenInclusive(minY, maxY), random.nextIntBetweenInclusive(minZ, maxZ))).limit(limit).iterator();
    }
}
