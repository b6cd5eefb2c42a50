// Stand-in for the weather API's WeatherManager: the weathers of one level, ticked and drawn by weight.
package io.github.lorrenor.weathercore.api;

import io.github.lorrenor.weathercore.WeatherCore;
import io.github.lorrenor.weathercore.api.events.RandomWeatherSelectEvent;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;

public class WeatherManager {
    private static final Map<Level, WeatherManager> MANAGERS = new WeakHashMap<>();
    private final Level level;
    private final List<Weather> weathers = new ArrayList<>();
    private final RandomSource random = RandomSource.create();

    private WeatherManager(Level level) { this.level = level; }
    public static WeatherManager get(Level level) { return MANAGERS.computeIfAbsent(level, WeatherManager::new); }

    public <T extends Weather> T addCenteredWeather(WeatherType<T> type, Scope scope) {
        T weather = type.factory.create();
        weather.init(level, type, scope);
        weathers.add(weather);
        return weather;
    }

    public Stream<Weather> weathersAt(Vec3 pos) { return weathers.stream().filter(w -> w.scope.contains(pos)); }

    /** One game tick: ticks each weather, drops those whose time is up, and draws a global one when none is left. */
    public void tick() {
        for (Weather weather : List.copyOf(weathers)) {
            if (level instanceof ServerLevel server) weather.onServerTick(server);
            else weather.onClientTick((ClientLevel) level);
        }
        weathers.removeIf(w -> w.getTimeLeft() <= 0);
        if (weathers.stream().anyMatch(w -> w.scope == Scope.EVERYWHERE)) return;
        RandomWeatherSelectEvent event = NeoForge.EVENT_BUS.post(new RandomWeatherSelectEvent(WeatherCore.WEATHER_REGISTRY.values()));
        int draw = random.nextInt(Math.max(1, event.getWeights().values().stream().mapToInt(Integer::intValue).sum()));
        for (var entry : event.getWeights().entrySet()) {
            if ((draw -= entry.getValue()) < 0) {
                start(entry.getKey(), event);
                return;
            }
        }
    }

    private <T extends Weather> void start(WeatherType<T> type, RandomWeatherSelectEvent event) {
        T weather = addCenteredWeather(type, Scope.EVERYWHERE);
        weather.setTimeLeft(random.nextIntBetweenInclusive(type.minDuration, type.maxDuration));
        event.getCallback(type).accept(weather);
    }
}
