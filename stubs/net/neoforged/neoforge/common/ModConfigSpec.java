// Stand-in for NeoForge's ModConfigSpec: values with defaults, each under its full path.
package net.neoforged.neoforge.common;

import java.util.*;

public class ModConfigSpec {
    public final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        /**
         * Both are dropped here, while NeoForge keeps them for the file and config screen.
         */
        public Builder comment(String comment) { return this; }
        public Builder translation(String key) { return this; }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            ConfigValue<T> value = new ConfigValue<>(path.isEmpty() ? name : String.join(".", path) + "." + name, defaultValue);
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
    }

    public static class ConfigValue<T> {
        public final String path;
        private T value;

        ConfigValue(String path, T defaultValue) {
            this.path = path;
            this.value = defaultValue;
        }

        /**
         * Gives the default before loading, where NeoForge throws.
         */
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }
}
