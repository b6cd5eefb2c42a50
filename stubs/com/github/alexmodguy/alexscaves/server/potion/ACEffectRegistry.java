// Stand-in for Alex's Caves' effect registry.
package com.github.alexmodguy.alexscaves.server.potion;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.*;

public class ACEffectRegistry {
    public static final DeferredRegister<MobEffect> DEF_REG = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "alexscaves");
    public static final DeferredHolder<MobEffect, MobEffect> IRRADIATED = DEF_REG.register("irradiated", () -> new MobEffect("irradiated"));
}
