package com.vm.geo;

/**
 * Where the weather is for: a position and its time zone id.
 */
public final class Place {

    private double latitude;
    private double longitude;
    private String timeZone;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTimeZone() {
        return timeZone;
    }
}
