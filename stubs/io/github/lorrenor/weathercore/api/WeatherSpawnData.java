// Stand-in for the weather API's WeatherSpawnData: the spawns a weather adds and removes.
package io.github.lorrenor.weathercore.api;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.EntityType;

public class WeatherSpawnData {
    public record Spawn(Supplier<? extends EntityType<?>> type, int weight, int min, int max) {}

    public final List<Spawn> added = new ArrayList<>();
    public final List<EntityType<?>> removed = new ArrayList<>();

    public WeatherSpawnData(Consumer<Builder> builder) { builder.accept(new Builder()); }

    public class Builder {
        public void add(EntityType<?> type, int weight, int min, int max) { add(() -> type, weight, min, max); }
        public void add(Supplier<? extends EntityType<?>> type, int weight, int min, int max) { added.add(new Spawn(type, weight, min, max)); }
        public void remove(EntityType<?> type) { removed.add(type); }
    }
}
