/*
 * Builds the settings screen from its layout, shows the weather options as loaded from the
 * preferences file the scene also opens, and writes each change back at once. Each control's
 * listener sets one value and then saves, so the file already holds it when the scene's next
 * resume reads it. The three purchase methods pass upgrade ids "1", "2" and "3" to the shared
 * upgrade manager.
 */
package com.vm.mechanica;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.vm.android.upgrade.UpgradeManager;
import com.vm.mechanica.settings.WeatherPreferences;
import com.vm.storage.SettingsStore;
import com.vm.weather.data.TemperatureScale;

/**
 * The wallpaper's settings screen: the weather options, saved on every change into the
 * preferences file the scene reads, and the three upgrades.
 */
public class MechanicaPreferenceActivity extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        // Opens the file under the same name that MechanicaScene.resume opens, so both sides use
        // the same keys.
        final WeatherPreferences preferences = new WeatherPreferences(new SettingsStore(
                new AndroidPreferences(getSharedPreferences(MechanicaScene.PREFERENCES_NAME, MODE_PRIVATE))));
        preferences.load();

        final CheckBox dailyForecast = findViewById(R.id.show_daily_forecast);
        dailyForecast.setChecked(preferences.isShowDailyForecast());
        dailyForecast.setOnCheckedChangeListener((view, checked) -> {
            preferences.setShowDailyForecast(checked);
            preferences.save();
        });
        final CheckBox weatherInLamps = findViewById(R.id.show_weather_in_lamps);
        weatherInLamps.setChecked(preferences.isShowWeatherInLamps());
        weatherInLamps.setOnCheckedChangeListener((view, checked) -> {
            preferences.setShowWeatherInLamps(checked);
            preferences.save();
        });
        final RadioGroup scale = findViewById(R.id.temperature_scale);
        // Any scale other than Fahrenheit checks the Celsius button.
        scale.check(preferences.getTemperatureScale() == TemperatureScale.Fahrenheit ? R.id.fahrenheit : R.id.celsius);
        scale.setOnCheckedChangeListener((group, id) -> {
            // Any checked id other than the Fahrenheit button is saved as Celsius.
            preferences.setTemperatureScale(id == R.id.fahrenheit ? TemperatureScale.Fahrenheit : TemperatureScale.Celsius);
            preferences.save();
        });
    }

    public void purchaseUpgrade1() {
        UpgradeManager.getInstance().purchase("1");
    }

    public void purchaseUpgrade2() {
        UpgradeManager.getInstance().purchase("2");
    }

    public void purchaseUpgrade3() {
        UpgradeManager.getInstance().purchase("3");
    }
}
