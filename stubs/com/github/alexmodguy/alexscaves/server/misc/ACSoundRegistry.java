// Stand-in for Alex's Caves' sound registry.
package com.github.alexmodguy.alexscaves.server.misc;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.*;

public class ACSoundRegistry {
    public static final DeferredRegister<SoundEvent> DEF_REG = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "alexscaves");
    public static final DeferredHolder<SoundEvent, SoundEvent> TOXIC_CAVES_AMBIENCE = sound("toxic_caves_ambience"),
            TOXIC_CAVES_MUSIC = sound("toxic_caves_music");

    private static DeferredHolder<SoundEvent, SoundEvent> sound(String name) {
        return DEF_REG.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("alexscaves", name)));
    }
}
