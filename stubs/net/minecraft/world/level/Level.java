// Stand-in for Minecraft's Level: its entities, roofed spots, day time and the particles drawn.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
    public record Particle(String type, Vec3 position, Vec3 speed) {}

    private final List<Entity> entities = new ArrayList<>();
    public final Set<BlockPos> roofed = new HashSet<>();
    public final List<Particle> particles = new ArrayList<>();
    private long dayTime;

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getEntities() { return entities; }

    public List<ServerPlayer> players() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    public boolean canSeeSky(BlockPos pos) { return !roofed.contains(pos); }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }

    /** 0 at noon (day time 6000), 0.5 at midnight. */
    public float getTimeOfDay(float partialTick) { return Math.floorMod(dayTime - 6000, 24000) / 24000f; }

    /** 0 by day to 11 at night, from the sun's height. */
    public int getSkyDarken() {
        // Weather is ignored and the time of day is linear here, while Minecraft darkens further
        // for rain and thunder and eases the sun's curve.
        return (int) ((0.5f - Mth.clamp(Mth.cos(getTimeOfDay(1) * 2 * Mth.PI), -0.25f, 0.25f) * 2) * 11);
    }

    @Override
    public void addParticle(String particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new Particle(particle, new Vec3(x, y, z), new Vec3(xSpeed, ySpeed, zSpeed)));
    }
}
