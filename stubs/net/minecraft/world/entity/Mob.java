// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Concrete with a public constructor here, while Minecraft's Mob is abstract.
 */
public class Mob extends LivingEntity {
    public Mob(EntityType<?> type, Level level) { super(type, level); }
}
