/*
 * Checks three parts of the time classes, each giving local minutes of the day in the location's
 * zone. A DateTime is moved into another zone and then forward by a day. The 12-hour display
 * mapping is checked hour by hour. SunCalculator's sunrise and sunset are checked for a fixed
 * place.
 */
package com.vm.time;

import static org.junit.Assert.*;

import java.time.Instant;

import org.junit.Test;

import com.daylight.calc.SunCalculator;
import com.daylight.calc.model.GeoPosition;

public class TimeTest {

    @Test
    public void readsTheTimeInItsZoneAndKeepsItOnTheNextDay() {
        // 10:34:30 UTC is 12:34:30 in Helsinki (EET, +2); the next day there begins summer time (+3)
        final DateTime time = new DateTime(Instant.parse("2026-03-28T10:34:30Z"), new SystemLocation("UTC"));
        time.setLocation(new SystemLocation("Europe/Helsinki"));
        // Minutes of the day carry seconds as a fraction: 12:34:30 is 12 × 60 + 34 + 0.5 = 754.5.
        assertEquals(754.5f, time.getMinutesOfDay(), 0.001f);
        assertEquals("28 Mar|Sat|2026-03-28|28 Mar, Sat",
                time.format("d MMM") + "|" + time.format("EEE") + "|" + time.format("yyyy-MM-dd") + "|" + time.format("d MMM, EEE"));
        time.addDay();
        assertEquals("2026-03-29", time.format("yyyy-MM-dd"));
        // Despite the clock change, the next day keeps the same local time of day rather than
        // adding 24 elapsed hours.
        assertEquals(754.5f, time.getMinutesOfDay(), 0.001f);
    }

    @Test
    public void showsTwelveHourTime() {
        // In 12-hour form, hours 0 and 12 both show as 12 and hours 13 to 23 drop by 12. The
        // 24-hour form leaves them unchanged.
        assertEquals(12, TimeFormat.H12.toDisplayHour(0));
        assertEquals(11, TimeFormat.H12.toDisplayHour(11));
        assertEquals(12, TimeFormat.H12.toDisplayHour(12));
        assertEquals(11, TimeFormat.H12.toDisplayHour(23));
        assertEquals(23, TimeFormat.H24.toDisplayHour(23));
        assertTrue(TimeFormat.isAm(0) && TimeFormat.isAm(11));
        assertFalse(TimeFormat.isAm(12) || TimeFormat.isAm(23));
    }

    @Test
    public void findsSunriseAndSunsetOfTheDay() {
        // Berlin, midsummer: the almanac gives sunrise 04:43 and sunset 21:33 (CEST)
        final Location berlin = new SystemLocation("Europe/Berlin");
        final SunCalculator sun = new SunCalculator(new GeoPosition(52.52, 13.405), berlin);
        // 20:00 UTC is 22:00 in Berlin's summer time (+2), still the same local day, so that day's
        // sunrise and sunset are computed.
        final DateTime day = new DateTime(Instant.parse("2026-06-21T20:00:00Z"), berlin);
        // The expected values are 4 × 60 + 43 = 283 and 21 × 60 + 33 = 1293 minutes, each within
        // 3.
        assertEquals(4 * 60 + 43, sun.getSunrise(day).getMinutesOfDay(), 3);
        assertEquals(21 * 60 + 33, sun.getSunset(day).getMinutesOfDay(), 3);
    }
}
