/*
 * Gives WeatherPanel a two-day forecast and checks its texts and visible weather icons in four
 * states: for today, after tapping the next day's segment, after tapping back, and with the panel
 * hidden. The place is put on the equator at a longitude whose sun time matches the local clock.
 * That lets the test decide with SunTimes whether the current icon should be the day or the night
 * one.
 */
package com.vm.mechanica.ui;

import static com.vm.mechanica.GdxTests.day;
import static com.vm.mechanica.GdxTests.texts;
import static org.junit.Assert.*;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.shredzone.commons.suncalc.SunTimes;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Json;
import com.vm.mechanica.GdxTests;
import com.vm.weather.data.WeatherData;

public class WeatherPanelTest {

	private final WeatherPanel panel = new WeatherPanel(GdxTests.start(), new BitmapFont(), new BitmapFont(), new ShaderProgram("", ""));
	private final ZonedDateTime now = ZonedDateTime.now();

	/**
	 * Labels are formatted in English from the same instant the forecast is built on, so they
	 * match whatever day the test runs.
	 */
	private String date(final int days, final String pattern) {
		return now.plusDays(days).format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
	}

	/**
	 * @return the atlas regions of the visible weather icons
	 */
	private List<String> icons() {
		final List<String> icons = new ArrayList<>();
		for (Actor actor : panel.getChildren()) {
			// Counts only visible images with a drawable whose region name ends in _day or _night,
			// which leaves out the panel's other images.
			if (actor.isVisible() && actor instanceof AtlasImage && ((AtlasImage) actor).getDrawable() != null
					&& GdxTests.region(actor).name.matches(".*_(day|night)")) {
				icons.add(GdxTests.region(actor).name);
			}
		}
		return icons;
	}

	@Test
	public void showsTheForecastOfTheSelectedDay() {
		// on the equator, at the longitude whose sun time is the clock's
		final double longitude = now.getOffset().getTotalSeconds() / 240.0;
		panel.updateForecast(new Json().fromJson(WeatherData.class, "{place:{latitude:0,longitude:" + longitude + ",timeZone:\""
				+ ZoneId.systemDefault().getId() + "\"},current:{state:Clear,temperature:5},days:{" + day(date(0, "yyyy-MM-dd"), "Rain", 6, 1)
				+ "," + day(date(1, "yyyy-MM-dd"), "Snow", -9, -4) + "}}"));

		final SunTimes sun = SunTimes.compute().on(now).midnight().at(0, longitude).execute();
		// The expected current icon follows the same test: between sunrise and sunset it is the
		// _day region, otherwise _night.
		final String today = now.isAfter(sun.getRise()) && now.isBefore(sun.getSet()) ? "day" : "night";
		assertEquals(List.of("Today", date(0, "d MMM"), date(0, "EEE"), "5C", "1C", "2C", "3C", "4C", "-9C", date(1, "d MMM, EEE"),
				date(2, "d MMM, EEE")), texts(panel));
		assertEquals(List.of("weather_clear_" + today, "weather_clear_night", "weather_cloudy_day", "weather_rain_day", "weather_snow_day",
				"weather_snow_day"), icons());

		// taps at the centres of the left small segment and of the big one, under the glare
		GdxTests.tap(panel.hit(701, 413, true));
		// The selected day replaces the headline with its date, weekday and -9C, then hourly -4C
		// to -1C. The day list's -9C and both date rows stay.
		assertEquals(List.of(date(1, "d MMM"), date(1, "EEE"), "-9C", "-4C", "-3C", "-2C", "-1C", "-9C", date(1, "d MMM, EEE"),
				date(2, "d MMM, EEE")), texts(panel));
		assertEquals("weather_snow_day", icons().get(0));
		GdxTests.tap(panel.hit(519, 500, true));
		assertEquals("Today", texts(panel).get(0));
		GdxTests.tap(panel.hit(701, 413, true));

		// Hiding the panel drops the day list's -9C and both date rows from the texts, while the
		// selected day's headline and hours remain.
		panel.setPanelVisible(false);
		assertEquals(List.of(date(1, "d MMM"), date(1, "EEE"), "-9C", "-4C", "-3C", "-2C", "-1C"), texts(panel));
	}
}
