// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public record MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
    @Override
    public String toString() {
        // The format differs from Minecraft's toString.
        return effect.value().name() + " " + (amplifier + 1) + " for " + duration + " ticks";
    }
}
