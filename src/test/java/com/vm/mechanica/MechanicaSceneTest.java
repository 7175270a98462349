/*
 * Checks that MechanicaScene, when create runs, takes its three weather options from the libGDX
 * preferences and its forecast from weather.json among the local files. start writes the options,
 * flushes them and builds a new scene each time, so every case sees only the values just written.
 * The test body rewrites or deletes the forecast file between scenes and puts the earlier file
 * back in finally.
 */
package com.vm.mechanica;

import static com.vm.mechanica.GdxTests.digits;
import static com.vm.mechanica.GdxTests.texts;
import static org.junit.Assert.*;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.vm.time.TimeFormat;

public class MechanicaSceneTest {

	private final LocalDate today = LocalDate.now();

	private String day(final int days, final String pattern) {
		return today.plusDays(days).format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
	}

	private static MechanicaScene start(final boolean weatherInLamps, final boolean dailyForecast, final int scale) {
		final Preferences preferences = Gdx.app.getPreferences(MechanicaScene.PREFERENCES_NAME);
		preferences.putBoolean("show_weather_in_lamps", weatherInLamps);
		preferences.putBoolean("show_daily_forecast", dailyForecast);
		preferences.putInteger("temperature_scale", scale);
		// flush writes the values out before the scene is created and reads them.
		preferences.flush();
		final MechanicaScene scene = new MechanicaScene(TimeFormat.H24);
		scene.create();
		return scene;
	}

	@Test
	public void appliesSavedSettingsAndTheWeather() {
		GdxTests.start();
		final FileHandle weather = Gdx.files.local("weather.json");
		// the user's own forecast, put back at the end
		final String kept = weather.exists() ? weather.readString() : null;
		try {
			weather.writeString("{place:{latitude:50,longitude:30,timeZone:UTC},current:{state:Rain,temperature:5},days:{"
					+ GdxTests.day(today, "Rain", 6, 1) + "}}", false);
			// Scale code 1 gives Fahrenheit: 5 C is 5 × 9/5 + 32 = 41 F in the lamps. The hourly 1
			// to 4 C are 33.8, 35.6, 37.4 and 39.2, which round to 34F through 39F. With the daily
			// forecast off, no day rows follow.
			MechanicaScene scene = start(true, false, 1);
			assertEquals("+41F", digits(scene.clockPanel));
			assertEquals(List.of("Today", day(0, "d MMM"), day(0, "EEE"), "41F", "34F", "36F", "37F", "39F"), texts(scene.weatherPanel));

			// With the lamps showing the time, the four digits are a 24-hour HHmm. Turning the
			// daily forecast on adds the next two days' labels.
			scene = start(false, true, 0);
			assertTrue(digits(scene.clockPanel).matches("[0-2][0-9][0-5][0-9]"));
			assertEquals(List.of("Today", day(0, "d MMM"), day(0, "EEE"), "5C", "1C", "2C", "3C", "4C", day(1, "d MMM, EEE"),
					day(2, "d MMM, EEE")), texts(scene.weatherPanel));
			// Without the file there is no forecast. The lamps show four blanks although weather
			// was asked for, and the panel has no texts.
			weather.delete();
			scene = start(true, true, 0);
			assertEquals("    ", digits(scene.clockPanel));
			assertEquals(List.of(), texts(scene.weatherPanel));
		} finally {
			if(kept == null)
				weather.delete();
			else
				weather.writeString(kept, false);
		}
	}
}
