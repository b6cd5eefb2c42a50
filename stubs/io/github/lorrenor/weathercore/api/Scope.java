// Stand-in for the weather API's Scope: where a weather holds.
package io.github.lorrenor.weathercore.api;

import net.minecraft.world.phys.Vec3;

public interface Scope {
    Scope EVERYWHERE = pos -> true;

    boolean contains(Vec3 pos);

    /** A column of the given radius around a centre. */
    record Centered(Vec3 center, int radius) implements Scope {
        @Override
        public boolean contains(Vec3 pos) {
            return Math.pow(pos.x - center.x, 2) + Math.pow(pos.z - center.z, 2) <= (double) radius * radius;
        }
    }
}
