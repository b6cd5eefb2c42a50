// Stand-in for NeoForge's ModConfig: a spec and the TOML file it loads from.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.nio.file.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type type, ModConfigSpec spec, ModContainer container) {
    public enum Type { COMMON, CLIENT, SERVER }

    /** Sets each value that the file in the directory holds, by its full path; the others keep theirs. */
    @SuppressWarnings("unchecked")
    public void load(Path directory) throws IOException {
        Path file = directory.resolve(container.getModId() + "-" + type.name().toLowerCase() + ".toml");
        if (!Files.exists(file)) return;
        Config toml = new TomlParser().parse(Files.readString(file));
        for (ModConfigSpec.ConfigValue<?> value : spec.values)
            if (toml.contains(value.path)) ((ModConfigSpec.ConfigValue<Object>) value).set(toml.get(value.path));
    }
}
