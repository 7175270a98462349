/*
 * Stores weather options through a SettingsStore over a headless preferences file under target,
 * then reloads them. It checks the defaults on an empty file and a save-and-load round trip. It
 * also checks that a key prefix keeps a second set of options apart from the unprefixed one.
 */
package com.vm.mechanica.settings;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.vm.storage.SettingsStore;
import com.vm.weather.data.TemperatureScale;

public class WeatherPreferencesTest {

    private final FileHandle file = new FileHandle("target/weather-preferences-test");

    private WeatherPreferences load(final String prefix) {
        final WeatherPreferences preferences = new WeatherPreferences(new SettingsStore(new HeadlessPreferences(file)), prefix);
        preferences.load();
        return preferences;
    }

    @Test
    public void keepsSavedOptionsApartFromPrefixedOnes() {
        // Starts from an empty file, so the first load sees only defaults: daily forecast on,
        // weather in lamps off, Celsius.
        file.delete();
        final WeatherPreferences defaults = load("");
        assertTrue(defaults.isShowDailyForecast());
        assertFalse(defaults.isShowWeatherInLamps());
        assertEquals(TemperatureScale.Celsius, defaults.getTemperatureScale());

        // The one-argument constructor writes the same keys that the prefix "" reads, as the
        // loaded values below show.
        final WeatherPreferences saved = new WeatherPreferences(new SettingsStore(new HeadlessPreferences(file)));
        saved.setShowDailyForecast(false);
        saved.setShowWeatherInLamps(true);
        saved.setTemperatureScale(TemperatureScale.Fahrenheit);
        saved.save();

        final WeatherPreferences loaded = load("");
        assertFalse(loaded.isShowDailyForecast());
        assertTrue(loaded.isShowWeatherInLamps());
        assertEquals(TemperatureScale.Fahrenheit, loaded.getTemperatureScale());
        // "second." finds none of the saved keys and falls back to the defaults.
        final WeatherPreferences prefixed = load("second.");
        assertTrue(prefixed.isShowDailyForecast());
        assertEquals(TemperatureScale.Celsius, prefixed.getTemperatureScale());
    }
}
