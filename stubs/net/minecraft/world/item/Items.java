// Stand-in for Minecraft's Items: items by id.
package net.minecraft.world.item;

public class Items {
    public static final String FIREWORK_ROCKET = "firework_rocket";
}
