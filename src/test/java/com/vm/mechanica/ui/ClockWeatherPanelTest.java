/*
 * Exercises ClockWeatherPanel's digit lamps in three ways. It checks the time shown for a fixed
 * zone in 12- and 24-hour form and how it advances when the actor acts. It checks the current
 * temperature as four cells of sign, digits and unit in either scale, and the flicker of a digit's
 * color while the panel is active. Each test gets a fresh panel on the atlas returned by
 * GdxTests.start and reads the lamps through GdxTests.digits.
 */
package com.vm.mechanica.ui;

import static com.vm.mechanica.GdxTests.digits;
import static org.junit.Assert.*;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Json;
import com.vm.mechanica.GdxTests;
import com.vm.time.SystemLocation;
import com.vm.time.TimeFormat;
import com.vm.weather.data.TemperatureScale;
import com.vm.weather.data.WeatherData;

public class ClockWeatherPanelTest {

	private final TextureAtlas atlas = GdxTests.start();
	private final ClockWeatherPanel panel = new ClockWeatherPanel(atlas, new BitmapFont());
	private final SystemLocation kolkata = new SystemLocation("Asia/Kolkata");

	/**
	 * Reads the clock in the panel's own zone, so the expected text does not depend on the
	 * machine's zone.
	 */
	private String now(final String pattern) {
		return LocalTime.now(ZoneId.of("Asia/Kolkata")).format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
	}

	private void setWeather(final float temperature) {
		panel.setWeather(new Json().fromJson(WeatherData.class, "{current:{state:Clear,temperature:" + temperature + "}}"));
	}

	@Test
	public void showsThePresentTimeOfItsLocation() {
		// Read before drawing and again afterwards, so a minute turning over in between still
		// passes.
		final String before = now("hhmm a");
		panel.setLocationAndFormat(kolkata, TimeFormat.H12);
		panel.showTimeMode(atlas);
		// The last child is the AM/PM lamp, and region index 0 is taken as AM.
		final String shown = digits(panel) + (GdxTests.region(panel.getChildren().peek()).index == 0 ? " AM" : " PM");
		assertTrue(shown, shown.equals(before) || shown.equals(now("hhmm a")));

		panel.setLocationAndFormat(kolkata, TimeFormat.H24);
		final LocalTime time = LocalTime.parse(digits(panel), DateTimeFormatter.ofPattern("HHmm"));
		// Sixty seconds of act moves the shown time one minute past the parsed one, for example
		// 0959 to 1000.
		panel.act(60);
		assertEquals(time.plusMinutes(1).format(DateTimeFormatter.ofPattern("HHmm")), digits(panel));
	}

	@Test
	public void showsTheTemperatureInItsScale() {
		panel.showWeather();
		setWeather(5);
		// A temperature fills four cells: sign, two digits and unit. So 5 shows as +05C and -12 as
		// -12C.
		assertEquals("+05C", digits(panel));
		setWeather(-12);
		assertEquals("-12C", digits(panel));
		setWeather(0.3f);
		// 0.3 rounds to 0, which is shown with no sign or leading zero and a blank on each side.
		assertEquals(" 0C ", digits(panel));
		setWeather(5);
		// Changing the unit reformats the stored reading at once, so 5 C becomes 41 F.
		panel.setTemperatureUnit(TemperatureScale.Fahrenheit);
		assertEquals("+41F", digits(panel));
	}

	@Test
	public void flickersWhileActive() {
		panel.showTimeMode(atlas);
		final DigitLabel digit = (DigitLabel) panel.getChildren().get(1);
		// the on phase lasts up to 1 s, then the lamps dim until the off phase ends, 2 s at most
		panel.act(1);
		panel.act(0.06f);
		assertTrue(digit.getColor().r <= 0.6f);
		panel.act(2);
		assertEquals(1, digit.getColor().r, 0);
		panel.act(1);
		panel.act(0.06f);
		assertTrue(digit.getColor().r <= 0.6f);
		panel.setActive(false);
		assertEquals(1, digit.getColor().r, 0);
	}
}
