// Stand-in for the weather API's WeatherType: a factory of weathers and their settings.
package io.github.lorrenor.weathercore.api;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;

public class WeatherType<T extends Weather> {
    public interface Factory<T extends Weather> {
        T create();
    }

    final Factory<T> factory;
    int minDuration, maxDuration, weight, particleRange, particleCount;
    Supplier<? extends SoundEvent> ambientLoop, music;
    WeatherSpawnData spawnData;

    private WeatherType(Factory<T> factory) { this.factory = factory; }
    public static <T extends Weather> WeatherType<T> factorio(Factory<T> factory) { return new WeatherType<>(factory); }
    public int weight() { return weight; }
    public Supplier<? extends SoundEvent> music() { return music; }

    public static class Builder<T extends Weather> {
        private final WeatherType<T> type;

        private Builder(Factory<T> factory) { type = new WeatherType<>(factory); }
        public static <T extends Weather> Builder<T> of(Factory<T> factory) { return new Builder<>(factory); }
        public Builder<T> duration(int min, int max) { type.minDuration = min; type.maxDuration = max; return this; }
        public Builder<T> weight(int weight) { type.weight = weight; return this; }
        public Builder<T> ambientLoop(Supplier<? extends SoundEvent> sound) { type.ambientLoop = sound; return this; }

        /** The music comes back after a pause of minDelay to maxDelay ticks. */
        public Builder<T> music(Supplier<? extends SoundEvent> sound, int minDelay, int maxDelay) { type.music = sound; return this; }

        /** Each client tick draws count particles within range blocks of each player. */
        public Builder<T> particle(int range, int count) { type.particleRange = range; type.particleCount = count; return this; }
        public Builder<T> spawnData(WeatherSpawnData spawnData) { type.spawnData = spawnData; return this; }
        public WeatherType<T> build() { return type; }
    }
}
