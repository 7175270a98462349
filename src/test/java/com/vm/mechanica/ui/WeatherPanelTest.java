package com.vm.mechanica.ui;

import static com.vm.mechanica.GdxTests.texts;
import static org.junit.Assert.assertEquals;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.shredzone.commons.suncalc.SunTimes;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Json;
import com.vm.mechanica.GdxTests;
import com.vm.weather.data.WeatherData;

public class WeatherPanelTest {

    private final TextureAtlas atlas = GdxTests.start();
    private final WeatherPanel panel = new WeatherPanel(atlas, new BitmapFont(), new BitmapFont(), new ShaderProgram("", ""));
    private final ZonedDateTime now = ZonedDateTime.now();

    private String day(final int days, final String pattern) {
        return now.plusDays(days).format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }

    /**
     * @return the region names of the visible weather icons
     */
    private List<String> icons() {
        final List<String> icons = new ArrayList<>();
        for (Actor actor : panel.getChildren()) {
            final AtlasImage image = actor instanceof AtlasImage ? (AtlasImage) actor : null;
            if (image != null && image.isVisible() && image.getDrawable() != null) {
                final String name = ((AtlasRegion) ((TextureRegionDrawable) image.getDrawable()).getRegion()).name;
                if (name.endsWith("day") || name.endsWith("night")) {
                    icons.add(name);
                }
            }
        }
        return icons;
    }

    @Test
    public void showsTheForecastOfTheSelectedDay() {
        // on the equator, at the longitude whose sun time is the system's clock time
        final double longitude = now.getOffset().getTotalSeconds() / 240.0;
        panel.updateForecast(new Json().fromJson(WeatherData.class, "{place:{latitude:0,longitude:" + longitude
                + ",timeZone:\"" + ZoneId.systemDefault().getId() + "\"},"
                + "current:{state:Clear,temperature:5},days:{"
                + day(0, "\"yyyy-MM-dd\"") + ":{summary:{state:Rain,temperature:6},sections:{Night:{state:Clear,temperature:1},"
                + "Morning:{state:Cloudy,temperature:2},Midday:{state:Rain,temperature:3},Evening:{state:Snow,temperature:4}}},"
                + day(1, "\"yyyy-MM-dd\"") + ":{summary:{state:Snow,temperature:-9},sections:{Night:{state:Clear,temperature:-1},"
                + "Morning:{state:Clear,temperature:-2},Midday:{state:Clear,temperature:-3},Evening:{state:Clear,temperature:-4}}}}}"));

        final SunTimes sun = SunTimes.compute().on(now).midnight().at(0, longitude).execute();
        final String today = now.isAfter(sun.getRise()) && now.isBefore(sun.getSet()) ? "weather_clear_day" : "weather_clear_night";
        assertEquals(List.of("Today", day(0, "d MMM"), day(0, "EEE"), "5C", "1C", "2C", "3C", "4C", "-9C",
                day(1, "d MMM, EEE"), day(2, "d MMM, EEE")), texts(panel));
        assertEquals(List.of(today, "weather_clear_night", "weather_cloudy_day", "weather_rain_day", "weather_snow_day",
                "weather_snow_day"), icons());

        GdxTests.tap(panel.getChildren().get(panel.getChildren().size - 2));
        assertEquals(List.of(day(1, "d MMM"), day(1, "EEE"), "-9C", "-1C", "-2C", "-3C", "-4C", "-9C",
                day(1, "d MMM, EEE"), day(2, "d MMM, EEE")), texts(panel));
        assertEquals("weather_snow_day", icons().get(0));

        panel.setPanelVisible(false);
        assertEquals(List.of(day(1, "d MMM"), day(1, "EEE"), "-9C", "-1C", "-2C", "-3C", "-4C"), texts(panel));
    }
}
