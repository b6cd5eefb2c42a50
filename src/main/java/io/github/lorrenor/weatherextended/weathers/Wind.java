package io.github.lorrenor.weatherextended.weathers;

import io.github.lorrenor.weathercore.api.Weather;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class Wind extends Weather {
    @Override
    public void drawParticle(LevelAccessor world, BlockPos pos) {
        // Gusts drift sideways; the sound comes from the weather type.
        world.addParticle(ParticleTypes.CLOUD, pos.getX(), pos.getY(), pos.getZ(), 0.5, 0, 0);
    }
}
