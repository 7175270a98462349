package com.daylight.calc;

import org.shredzone.commons.suncalc.SunTimes;

import com.daylight.calc.model.GeoPosition;
import com.vm.time.DateTime;
import com.vm.time.Location;

/**
 * Sunrise and sunset at a position, as times in the position's location.
 */
public final class SunCalculator {

    private final GeoPosition position;
    private final Location location;

    public SunCalculator(final GeoPosition position, final Location location) {
        this.position = position;
        this.location = location;
    }

    /**
     * @return the sunrise of the day (in this location) that holds the given time
     */
    public DateTime getSunrise(final DateTime day) {
        return new DateTime(compute(day).getRise().toInstant(), location);
    }

    /**
     * @return the sunset of the day (in this location) that holds the given time
     */
    public DateTime getSunset(final DateTime day) {
        return new DateTime(compute(day).getSet().toInstant(), location);
    }

    private SunTimes compute(final DateTime day) {
        return SunTimes.compute()
                .on(day.toInstant().atZone(location.getZone()))
                .midnight()
                .at(position.getLatitude(), position.getLongitude())
                .execute();
    }
}
