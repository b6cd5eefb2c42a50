// Stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

public interface LevelAccessor {
    /**
     * Takes the particle as a plain id string, while Minecraft takes ParticleOptions.
     */
    void addParticle(String particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
