// Stand-in for the weather API's RandomWeatherSelectEvent: listeners change the weights of the next draw.
package io.github.lorrenor.weathercore.api.events;

import io.github.lorrenor.weathercore.api.*;
import java.util.*;
import java.util.function.*;
import net.neoforged.bus.api.Event;

public class RandomWeatherSelectEvent extends Event {
    public interface Change<T extends Weather> {
        void callback(Consumer<T> callback);
    }

    private final Map<WeatherType<?>, Integer> weights = new LinkedHashMap<>();
    private final Map<WeatherType<?>, Consumer<?>> callbacks = new HashMap<>();

    public RandomWeatherSelectEvent(Collection<WeatherType<?>> types) { types.forEach(type -> weights.put(type, type.weight())); }

    public <T extends Weather> Change<T> change(WeatherType<T> type, IntUnaryOperator weight) {
        weights.computeIfPresent(type, (t, w) -> weight.applyAsInt(w));
        return callback -> callbacks.put(type, callback);
    }

    public Map<WeatherType<?>, Integer> getWeights() { return weights; }

    @SuppressWarnings("unchecked")
    public <T extends Weather> Consumer<T> getCallback(WeatherType<T> type) { return (Consumer<T>) callbacks.getOrDefault(type, w -> {}); }
}
