// Stand-in for Minecraft's DataComponents: each component is keyed by its class.
package net.minecraft.core.component;

import net.minecraft.world.item.component.Fireworks;

public class DataComponents {
    public static final Class<Fireworks> FIREWORKS = Fireworks.class;
}
