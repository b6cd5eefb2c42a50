// Stand-in for Minecraft's ParticleTypes: particles by id.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String ASH = "ash";
    public static final String CLOUD = "cloud";
}
