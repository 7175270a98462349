/*
 * Weather display flags and the temperature scale are held in memory and mapped to a SettingsStore
 * under fixed keys. loadSettings and saveSettings extend the base versions and read and write the
 * same four keys. The scale is stored as its code, not as the enum.
 */
package com.vm.mechanica.settings;

import com.vm.settings.Settings;
import com.vm.storage.SettingsStore;
import com.vm.weather.data.TemperatureScale;

public final class WeatherPreferences extends Settings {

    private boolean showWeather;
    private boolean showDailyForecast;
    private boolean showWeatherInLamps;
    private TemperatureScale temperatureScale;
    
    public WeatherPreferences(final SettingsStore store) {
        super(store);
        
        showWeather = true;
        showDailyForecast = true;
        showWeatherInLamps = false;
        temperatureScale = TemperatureScale.Celsius;
    }

    /**
     * Unlike the other constructor, this one assigns no defaults. The fields stay false and the
     * scale stays null until loadSettings or a setter sets them.
     */
    public WeatherPreferences(final SettingsStore store, final String prefix) {
        super(store, prefix);
    }

    @Override
    protected final void loadSettings() {
        super.loadSettings();
        
        // The fallbacks match the one-argument constructor's defaults, so a missing key behaves
        // like a fresh instance.
        showWeather = read("show_weather", true);
        showDailyForecast = read("show_daily_forecast", true);
        showWeatherInLamps = read("show_weather_in_lamps", false);
        
        // The scale is read as a code, with the Celsius code as fallback, and mapped back by
        // fromCode. This round-trips with getCode in saveSettings.
        temperatureScale = TemperatureScale.fromCode(read("temperature_scale", TemperatureScale.Celsius.getCode()));
    }

    /**
     * @param scale the temperatureScale to set
     */
    public final void setTemperatureScale(final TemperatureScale scale) {
        // This only updates the field; the store sees the change when saveSettings writes it.
        this.temperatureScale = scale;
    }

    /**
     * @param show the showDailyForecast to set
     */
    public final void setShowDailyForecast(final boolean show) {
        this.showDailyForecast = show;
    }

    @Override
    protected final void saveSettings() {
        super.saveSettings();
        
        write("show_weather", showWeather);
        write("show_daily_forecast", showDailyForecast);
        write("show_weather_in_lamps", showWeatherInLamps);
        
        // getCode is called on temperatureScale, so it must be non-null here.
        write("temperature_scale", temperatureScale.getCode());
    }

    /**
     * @param showWeatherInLamps the showWeatherInLamps to set
     */
    public final void setShowWeatherInLamps(final boolean showWeatherInLamps) {
        this.showWeatherInLamps = showWeatherInLamps;
    }

    /**
     * @return the showDailyForecast
     */
    public final boolean isShowDailyForecast() {
        return showDailyForecast;
    }

    /**
     * @return the showWeatherInLamps
     */
    public final boolean isShowWeatherInLamps() {
        return showWeatherInLamps;
    }

    /**
     * @return the temperatureScale
     */
    public final TemperatureScale getTemperatureScale() {
        return temperatureScale;
    }
    
    
    
}
