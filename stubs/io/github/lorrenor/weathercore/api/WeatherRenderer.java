// Stand-in for the weather API's WeatherRenderer: what the client draws for a weather.
package io.github.lorrenor.weathercore.api;

public class WeatherRenderer<T extends Weather> {
    protected final T weather;
    public Fog fog;

    public WeatherRenderer(T weather) { this.weather = weather; }

    public static class Fog {
        public double red, green, blue;
        public final float start, end;

        public Fog(double red, double green, double blue, float start, float end) {
            setRgb(red, green, blue);
            this.start = start;
            this.end = end;
        }

        public void setRgb(double red, double green, double blue) {
            this.red = red;
            this.green = green;
            this.blue = blue;
        }
    }
}
