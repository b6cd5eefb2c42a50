/*
 * Registers the mod's two sound events in a deferred register under the mod id; each holder's
 * event is built by its supplier only when the register runs on the mod bus it is attached to.
 */
package io.github.lorrenor.weatherextended.init;

import io.github.lorrenor.weatherextended.WeatherExtended;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ExtendedWeatherSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, WeatherExtended.MODID);

    public static final DeferredHolder<SoundEvent, SoundEvent> WIND = register("wind");

    public static final DeferredHolder<SoundEvent, SoundEvent> GRAY_PALL = register("gray_pall");

    private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
        // Each id is the mod id plus the name, e.g. weatherextended:gray_pall.
        return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(
                ResourceLocation.fromNamespaceAndPath(WeatherExtended.MODID, name)));
    }
}
