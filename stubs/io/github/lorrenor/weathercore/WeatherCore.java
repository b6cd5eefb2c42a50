// Stand-in for the weather API's main class: the registry of weather types.
package io.github.lorrenor.weathercore;

import io.github.lorrenor.weathercore.api.WeatherType;
import net.minecraft.core.Registry;

public class WeatherCore {
    public static final Registry<WeatherType<?>> WEATHER_REGISTRY = new Registry<>();
}
