// Stand-in for Alex's Caves' entity registry: the mobs the radstorm spawns.
package com.github.alexmodguy.alexscaves.server.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.registries.*;

public class ACEntityRegistry {
    public static final DeferredRegister<EntityType<?>> DEF_REG = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "alexscaves");
    public static final DeferredHolder<EntityType<?>, EntityType<Mob>> BRAINIAC = mob("brainiac"), NUCLEEPER = mob("nucleeper"),
            GAMMAROACH = mob("gammaroach"), RAYCAT = mob("raycat");

    private static DeferredHolder<EntityType<?>, EntityType<Mob>> mob(String name) {
        // These are plain Mob types here; Alex's Caves gives each mob its own entity class.
        return DEF_REG.register(name, () -> EntityType.mob(name));
    }
}
