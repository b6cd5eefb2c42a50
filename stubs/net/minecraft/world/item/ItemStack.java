// Stand-in for Minecraft's ItemStack: an item and its data components.
package net.minecraft.world.item;

import java.util.*;

public class ItemStack {
    private final String item;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ItemStack(String item) { this.item = item; }
    public <T> void set(Class<T> component, T value) { components.put(component, value); }
    public <T> T get(Class<T> component) { return component.cast(components.get(component)); }
}
