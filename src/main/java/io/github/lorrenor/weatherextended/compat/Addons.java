/*
 * Tracks which optional companion mods are present: register() checks the mod list once and caches
 * each flag, and isLoaded() reports false until then.
 */
package io.github.lorrenor.weatherextended.compat;

import net.neoforged.fml.ModList;

public enum Addons {
    ALEX_CAVES("alexscaves"),
    ARS_NOUVEAU("ars_nouveau");

    private final String modId;
    private boolean loaded;

    Addons(String modId) {
        this.modId = modId;
        this.loaded = false;
    }

    public static void register() {
        for (Addons addon : values()) {
            addon.loaded = ModList.get().isLoaded(addon.modId);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public String getModId() {
        return modId;
    }
}
