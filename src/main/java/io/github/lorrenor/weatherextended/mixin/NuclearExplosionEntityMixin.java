/*
 * Hooks the end of the nuclear explosion entity's removal to start a fallout weather centered
 * where the explosion was. It acts only when the config option is on, the entity was discarded,
 * and its level is a server level. The weather's radius scales with the explosion's affected chunk
 * count, and the weather gets a fixed long lifetime.
 */
package io.github.lorrenor.weatherextended.mixin;

import com.github.alexmodguy.alexscaves.server.entity.item.NuclearExplosionEntity;

import io.github.lorrenor.weathercore.api.Scope;
import io.github.lorrenor.weathercore.api.WeatherManager;
import io.github.lorrenor.weatherextended.Config;
import io.github.lorrenor.weatherextended.init.ExtendedWeatherRegistry;
import io.github.lorrenor.weatherextended.weathers.Fallout;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NuclearExplosionEntity.class)
public abstract class NuclearExplosionEntityMixin {
    /**
     * Shadowed so the mixin can call the target entity's own protected method when it sizes the
     * weather.
     */
    @Shadow protected abstract int getChunksAffected();

    @Inject(method = "remove", at = @At("TAIL"))
    private void weatherextended$fallout$remove(Entity.RemovalReason removalReason, CallbackInfo ci) {
        if (!Config.RADSTORM_ON_NUCLEAR_BOMB.get())
            return;
        // Any other removal reason starts no fallout.
        if (removalReason == Entity.RemovalReason.DISCARDED) {
            // The cast goes through Object because the mixin class is not a subtype of the target
            // when compiled.
            NuclearExplosionEntity nuclear_explosion = (NuclearExplosionEntity) (Object) this;
            if (nuclear_explosion.level() instanceof ServerLevel world) {
                // The radius is chunks times 16 times 2, so 5 affected chunks give 160.
                Fallout weather = WeatherManager.get(world).addCenteredWeather(ExtendedWeatherRegistry.FALLOUT.get(), new Scope.Centered(nuclear_explosion.position(), getChunksAffected() * 16 * 2));
                // 10 * 60 * 20 * 20 evaluates to 240000.
                weather.setTimeLeft(10 * 60 * 20 * 20);
            }
        }
    }
}
