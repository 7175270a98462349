package com.vm.time;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * An instant read in a location's time zone; with no location set, in the system's time zone.
 */
public class DateTime {

    private ZonedDateTime time;

    public DateTime(final Instant instant, final Location location) {
        time = instant.atZone(location == null ? ZoneId.systemDefault() : location.getZone());
    }

    public final void setLocation(final Location location) {
        time = time.withZoneSameInstant(location.getZone());
    }

    /** Minutes since local midnight, seconds included. */
    public final float getMinutesOfDay() {
        return time.toLocalTime().toNanoOfDay() / 60e9f;
    }

    public final String format(final String pattern) {
        return time.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }

    /** The same local time on the next calendar day. */
    public final void addDay() {
        time = time.plusDays(1);
    }

    public final Instant toInstant() {
        return time.toInstant();
    }
}
