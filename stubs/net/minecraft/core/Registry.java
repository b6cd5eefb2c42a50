// Stand-in for Minecraft's Registry: values by id, and tags.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /**
     * Re-registering an id replaces it here; Minecraft rejects duplicate keys.
     */
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    public T get(ResourceLocation id) { return entries.get(id); }
    public Collection<T> values() { return entries.values(); }

    public ResourceLocation getKey(T value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }

    public List<Holder<T>> getOrCreateTag(TagKey<T> tag) { return tag.values().stream().map(Holder::direct).toList(); }
}
