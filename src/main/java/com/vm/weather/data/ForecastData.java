/*
 * Pairs a weather state with a temperature in degrees Celsius, exposed only through getters.
 */
package com.vm.weather.data;

public final class ForecastData {

    private WeatherState state;
    /** Degrees Celsius. */
    private float temperature;

    public WeatherState getState() {
        return state;
    }

    public float getTemperature() {
        return temperature;
    }
}
