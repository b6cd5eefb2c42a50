/*
 * Defines a fallout weather that draws ash particles, tints its fog by time of day on the client,
 * and irradiates exposed living entities on the server. The renderer is built with a fixed fog in
 * the day color. Each client tick then overwrites that fog's color with a blend between the day
 * tint and a night tint one fifth as bright. The server side applies its effect once every 20
 * ticks.
 */
package io.github.lorrenor.weatherextended.weathers;

import com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry;

import io.github.lorrenor.weathercore.api.Weather;
import io.github.lorrenor.weathercore.api.WeatherRenderer;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

public class Fallout extends Weather {

    @OnlyIn(Dist.CLIENT)
    private final Vec3 fogDuringDay = new Vec3(1.4f, 1.5, 0.6f);
    /**
     * The night tint is the day tint scaled by 0.2, giving 0.28, 0.3 and 0.12.
     */
    @OnlyIn(Dist.CLIENT)
    private final Vec3 fogDuringNight = fogDuringDay.multiply(0.2, 0.2, 0.2);

    @Override
    public @Nullable WeatherRenderer<?> createRenderer() {
        WeatherRenderer<Weather> renderer = new WeatherRenderer<>(this);
        renderer.fog = new WeatherRenderer.Fog(1.4f, 1.5f, 0.6f, -16, 140);
        return renderer;
    }

    @Override
    public void drawParticle(LevelAccessor world, BlockPos pos) {
        world.addParticle(ParticleTypes.ASH, pos.getX(), pos.getY(), pos.getZ(), 0, 0, 0);
    }

    /**
     * Gives the distance between two values on a wrapping unit cycle, taking the shorter way
     * round: dist(0.9f, 0.1f) is min(0.8, 0.2) = 0.2.
     */
    float dist(float a, float b) {
        float d = Math.abs(a - b);
        return Math.min(d, 1 - d);
    }
    @Override
    public void onClientTick(ClientLevel world) {
        super.onClientTick(world);
        float t = world.getTimeOfDay(1);
        // Blend the fog color between its night and day tints
        float delta = Mth.clamp(Mth.cos(t * 2 * Mth.PI) * 2 + 0.5f, 0, 1);
        // Skips recoloring while the renderer has no fog.
        if (this.renderer.fog != null) {
            this.renderer.fog.setRgb(
                    Mth.lerp(delta, this.fogDuringNight.x, this.fogDuringDay.x),
                    Mth.lerp(delta, this.fogDuringNight.y, this.fogDuringDay.y),
                    Mth.lerp(delta, this.fogDuringNight.z, this.fogDuringDay.z));
        }
    }

    @Override
    public void onServerTick(ServerLevel world) {
        super.onServerTick(world);
        // Only per seconds
        if (this.getTickCounter() % 20 != 0)
            return;
        for (Entity entity : this.getExposedEntities()) {
            if (entity instanceof LivingEntity living) {
                // Each 80-tick effect outlasts the 20-tick interval, so it does not lapse while
                // exposure continues; amplifier 2 is level III.
                living.addEffect(new MobEffectInstance(ACEffectRegistry.IRRADIATED, 4 * 20, 2));
            }
        }
    }
}
