/*
 * Defines a gray pall weather that draws ash particles, uses a fixed-color fog, and makes exposed
 * living entities hungry. Once every 20 server ticks it gives the living entities returned by
 * getExposedEntities a Hunger effect.
 */
package io.github.lorrenor.weatherextended.weathers;

import io.github.lorrenor.weathercore.api.Weather;
import io.github.lorrenor.weathercore.api.WeatherRenderer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.Nullable;

public class GrayPall extends Weather {
    @Override
    public @Nullable WeatherRenderer<?> createRenderer() {
        WeatherRenderer<Weather> renderer = new WeatherRenderer<>(this);
        renderer.fog = new WeatherRenderer.Fog(0.25098039f, 0.21960784f, 0.21568627f, -32, 128);
        return renderer;
    }
    @Override
    public void drawParticle(LevelAccessor world, BlockPos pos) {
        world.addParticle(ParticleTypes.ASH, pos.getX(), pos.getY(), pos.getZ(), 0, 0, 0);
    }

    @Override
    public void onServerTick(ServerLevel world) {
        super.onServerTick(world);
        // Runs its effect once per 20 ticks; on other ticks only the base tick work happens.
        if (this.getTickCounter() % 20 != 0)
            return;
        for (Entity entity : this.getExposedEntities()) {
            if (entity instanceof LivingEntity living) {
                // The 80-tick duration outlasts the 20-tick interval, so the effect does not lapse
                // while exposure continues; amplifier 0 is level I.
                living.addEffect(new MobEffectInstance(MobEffects.HUNGER, 4 * 20, 0));
            }
        }
    }
}
