// Stand-in for Minecraft's DyeColor.
package net.minecraft.world.item;

public enum DyeColor {
    /**
     * Several firework colors here differ from Minecraft's own.
     */
    WHITE(0xFFFFFF), ORANGE(0xFF8000), MAGENTA(0xFF00FF), LIGHT_BLUE(0x80C0FF), YELLOW(0xFFFF00), LIME(0x80FF00),
    PINK(0xFF80C0), GRAY(0x808080), LIGHT_GRAY(0xC0C0C0), CYAN(0x00FFFF), PURPLE(0x8000FF), BLUE(0x0000FF),
    BROWN(0x804000), GREEN(0x008000), RED(0xFF0000), BLACK(0x000000);

    private final int fireworkColor;

    DyeColor(int fireworkColor) { this.fireworkColor = fireworkColor; }

    public int getFireworkColor() { return fireworkColor; }
}
