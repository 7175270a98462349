/*
 * Drives the preference screen under Robolectric, covering the weather options and the upgrade
 * rows. Options set through WeatherPreferences must show in the screen's check boxes and radio
 * buttons, and clicks there must be readable by a later load. The three upgrade rows must show
 * their price text and hand a confirmed purchase to a TestBillingService. loadPreferences opens
 * the shared preferences file named by MechanicaScene.PREFERENCES_NAME, so each call sees what was
 * last stored there. confirm starts a new activity, checks a row's label and the dialog's positive
 * button, presses that button and runs the main looper's pending work before the caller inspects
 * the store.
 */
package com.vm.mechanica;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.vm.android.upgrade.TestBillingService;
import com.vm.android.upgrade.UpgradeManager;
import com.vm.mechanica.settings.WeatherPreferences;
import com.vm.storage.SettingsStore;
import com.vm.weather.data.TemperatureScale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MechanicaPreferenceActivityTest {

    /**
     * Builds a new reader on each call, so a call made after the screen was used reports what the
     * screen stored, not values held by an earlier instance.
     */
    private static WeatherPreferences loadPreferences() {
        final WeatherPreferences preferences = new WeatherPreferences(new SettingsStore(new AndroidPreferences(
                RuntimeEnvironment.getApplication().getSharedPreferences(MechanicaScene.PREFERENCES_NAME, Context.MODE_PRIVATE))));
        preferences.load();
        return preferences;
    }

    private static Activity start() {
        // setup carries the activity through creation and resume, so its views exist and already
        // hold the stored options when findViewById runs.
        return Robolectric.buildActivity(MechanicaPreferenceActivity.class).setup().get();
    }

    /**
     * Checks the upgrade's row and the dialog's button, and confirms.
     */
    private static void confirm(final int row, final String text, final String button) {
        final TextView view = start().findViewById(row);
        assertEquals(text, view.getText().toString());
        view.performClick();
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(button, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the click posted to the main thread, so the purchase request has reached the
        // store before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void weatherOptionsAreShownAndSaved() {
        WeatherPreferences preferences = loadPreferences();
        preferences.setShowDailyForecast(false);
        preferences.setShowWeatherInLamps(true);
        preferences.setTemperatureScale(TemperatureScale.Fahrenheit);
        preferences.save();

        final Activity activity = start();
        final CheckBox dailyForecast = activity.findViewById(R.id.show_daily_forecast);
        final CheckBox weatherInLamps = activity.findViewById(R.id.show_weather_in_lamps);
        assertFalse(dailyForecast.isChecked());
        assertTrue(weatherInLamps.isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.fahrenheit)).isChecked());
        // No save call follows these clicks, so the later load passes only if each click is stored
        // as it happens.
        dailyForecast.performClick();
        weatherInLamps.performClick();
        activity.findViewById(R.id.celsius).performClick();

        preferences = loadPreferences();
        assertTrue(preferences.isShowDailyForecast());
        assertFalse(preferences.isShowWeatherInLamps());
        assertEquals(TemperatureScale.Celsius, preferences.getTemperatureScale());
    }

    @Test
    public void upgrade1IsHandedToTheStoreWhichAnswersUnpaid() {
        // Created before confirm starts the activity. With false, the purchase of "1" is requested
        // but upgrade 1 still does not count as purchased.
        final TestBillingService store = new TestBillingService(false);
        confirm(R.id.upgrade1, "Upgrade 1  $0.99", "Buy");
        assertEquals("1", store.purchased);
        assertFalse(UpgradeManager.getInstance().isPurchased("1"));
    }

    @Test
    public void upgrade2IsLockedUntilUpgrade1IsOwned() {
        TestBillingService store = new TestBillingService(false);
        // With the flag false the row adds a requirement line and the button reads Locked.
        // Pressing it leaves purchased empty, so nothing reaches the store.
        confirm(R.id.upgrade2, "Upgrade 2  $1.99\nRequires Upgrade 1", "Locked");
        assertEquals("", store.purchased);

        // With true the requirement line is gone, Buy is offered, and the request for "2" arrives.
        store = new TestBillingService(true);
        confirm(R.id.upgrade2, "Upgrade 2  $1.99", "Buy");
        assertEquals("2", store.purchased);
    }

    @Test
    public void upgrade3IsHandedToTheStore() {
        final TestBillingService store = new TestBillingService(false);
        // Upgrade 3 offers Buy even with the flag false, so it has no prerequisite.
        confirm(R.id.upgrade3, "Upgrade 3  $0.99", "Buy");
        assertEquals("3", store.purchased);
    }
}
