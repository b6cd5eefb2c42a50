/*
 * Defines a fog weather with no tick behaviour of its own; its renderer only sets a fog with a
 * fixed color and fixed range values.
 */
package io.github.lorrenor.weatherextended.weathers;

import io.github.lorrenor.weathercore.api.Weather;
import io.github.lorrenor.weathercore.api.WeatherRenderer;

import org.jetbrains.annotations.Nullable;

public class Fog extends Weather {
    @Override
    public @Nullable WeatherRenderer<?> createRenderer() {
        WeatherRenderer<Weather> renderer = new WeatherRenderer<>(this);
        renderer.fog = new WeatherRenderer.Fog(0.49411765f, 0.5372549f, 0.6117647f, -40, 80);
        return renderer;
    }

}
