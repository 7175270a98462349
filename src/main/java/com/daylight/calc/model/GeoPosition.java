/*
 * Holds a fixed latitude and longitude pair; SunCalculator passes both, in that order, to the
 * sun-time computation.
 */
package com.daylight.calc.model;

public final class GeoPosition {

    private final double latitude;
    private final double longitude;

    public GeoPosition(final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
