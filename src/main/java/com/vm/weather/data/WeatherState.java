package com.vm.weather.data;

import java.util.Locale;

public enum WeatherState {
    Clear,
    Cloudy,
    Rain,
    Snow;

    /**
     * @return the atlas region of this state's day or night icon
     */
    public String getRegionName(final boolean day) {
        return "weather_" + name().toLowerCase(Locale.ROOT) + (day ? "_day" : "_night");
    }
}
