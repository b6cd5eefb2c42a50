/*
 * Declares the weather types this mod adds to the weather core's registry. Five types are created
 * when the class loads, each built with durations, particles, sounds and spawn tweaks. The
 * radstorm type is only added when registerIfAlexCaves runs with Alex's Caves present, and that
 * must happen before WEATHER is attached to the mod bus. Two register helpers wrap either a
 * finished WeatherType or a bare factory into a deferred holder.
 */
package io.github.lorrenor.weatherextended.init;

import com.github.alexmodguy.alexscaves.server.entity.ACEntityRegistry;
import com.github.alexmodguy.alexscaves.server.misc.ACSoundRegistry;

import io.github.lorrenor.weathercore.WeatherCore;
import io.github.lorrenor.weathercore.api.Weather;
import io.github.lorrenor.weathercore.api.WeatherSpawnData;
import io.github.lorrenor.weathercore.api.WeatherType;
import io.github.lorrenor.weatherextended.WeatherExtended;
import io.github.lorrenor.weatherextended.compat.Addons;
import io.github.lorrenor.weatherextended.weathers.Fallout;
import io.github.lorrenor.weatherextended.weathers.Fireworks;
import io.github.lorrenor.weatherextended.weathers.Fog;
import io.github.lorrenor.weatherextended.weathers.GrayPall;
import io.github.lorrenor.weatherextended.weathers.Wind;

import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ExtendedWeatherRegistry {

    public static final DeferredRegister<WeatherType<?>> WEATHER =
            DeferredRegister.create(WeatherCore.WEATHER_REGISTRY, WeatherExtended.MODID);

    public static final DeferredHolder<WeatherType<?>, WeatherType<Fireworks>> FIREWORKS =
            register("fireworks", WeatherType.Builder.of(Fireworks::new)
                    .duration(4000, 12000)
                    .weight(5)
                    .build());

    public static final DeferredHolder<WeatherType<?>, WeatherType<Fog>> FOG =
            register("fog", WeatherType.Builder.of(Fog::new)
                    .duration(8000, 12000)
                    .weight(60)
                    .build());

    public static final DeferredHolder<WeatherType<?>, WeatherType<Wind>> WIND =
            register("wind", WeatherType.Builder.of(Wind::new)
                    .duration(10000, 12000)
                    .weight(80)
                    .ambientLoop(ExtendedWeatherSounds.WIND)
                    .music(ExtendedWeatherSounds.WIND, 60, 1000)
                    .particle(128, 32)
                    .build());

    public static final DeferredHolder<WeatherType<?>, WeatherType<GrayPall>> GRAY_PALL =
            register("gray_pall", WeatherType.Builder.of(GrayPall::new)
                    .duration(3600, 15600)
                    .weight(50)
                    .music(ExtendedWeatherSounds.GRAY_PALL, 60, 1000)
                    .particle(32, 400)
                    .build());

    /**
     * Reuses the GrayPall class with a lower weight and extra Wither Skeleton spawns;
     * WeatherExtended tells it apart from Gray Pall by comparing against this holder, not by
     * class.
     */
    public static final DeferredHolder<WeatherType<?>, WeatherType<GrayPall>> DEATH_PALL =
            register("death_pall", WeatherType.Builder.of(GrayPall::new)
                    .duration(3600, 15600)
                    .weight(5)
                    .music(ExtendedWeatherSounds.GRAY_PALL, 60, 1000)
                    .spawnData(new WeatherSpawnData(w -> w.add(EntityType.WITHER_SKELETON, 50, 1, 4)))
                    .particle(32, 400)
                    .build());

    /**
     * Stays null unless Alex's Caves is loaded, so callers must check Addons.ALEX_CAVES first; it
     * is non-final because it is assigned after class initialisation.
     */
    public static DeferredHolder<WeatherType<?>, WeatherType<Fallout>> FALLOUT;

    public static void registerIfAlexCaves() {
        if(!Addons.ALEX_CAVES.isLoaded()) return;
        // No weight is set here; WeatherExtended replaces the radstorm weight during random
        // selection with the configured value.
        FALLOUT = register("radstorm", WeatherType.Builder.of(Fallout::new)
                .ambientLoop(ACSoundRegistry.TOXIC_CAVES_AMBIENCE)
                .music(ACSoundRegistry.TOXIC_CAVES_MUSIC, 60, 1000)
                .duration(3600, 15600)
                .particle(32, 400)
                .spawnData(new WeatherSpawnData(w -> {
                    // Adds five mob entries drawn from Alex's Caves and vanilla husks, and removes
                    // four common overworld hostiles while the radstorm is active.
                    w.add(ACEntityRegistry.BRAINIAC, 80, 1, 2);
                    w.add(ACEntityRegistry.NUCLEEPER, 50, 1, 1);
                    w.add(EntityType.HUSK, 100, 1, 4);
                    w.add(ACEntityRegistry.GAMMAROACH, 100, 1, 4);
                    w.add(ACEntityRegistry.RAYCAT, 100, 1, 2);
                    w.remove(EntityType.ZOMBIE);
                    w.remove(EntityType.SKELETON);
                    w.remove(EntityType.SPIDER);
                    w.remove(EntityType.CREEPER);
                })).build());
    }

    /**
     * The supplier returns the same prebuilt instance each time the registry calls it.
     */
    private static <T extends Weather> DeferredHolder<WeatherType<?>, WeatherType<T>> register(String name, WeatherType<T> factory) {
        return WEATHER.register(name, () -> factory);
    }

    /**
     * The factory is wrapped through WeatherType.factorio only when the registry invokes the
     * supplier.
     */
    private static <T extends Weather> DeferredHolder<WeatherType<?>, WeatherType<T>> register(String name, WeatherType.Factory<T> factory) {
        return WEATHER.register(name, () -> WeatherType.factorio(factory));
    }
}
