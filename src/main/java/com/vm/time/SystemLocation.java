package com.vm.time;

import java.time.ZoneId;

/**
 * A location given by its time zone id.
 */
public final class SystemLocation implements Location {

    private final ZoneId zone;

    public SystemLocation(final String timeZoneId) {
        zone = ZoneId.of(timeZoneId);
    }

    @Override
    public ZoneId getZone() {
        return zone;
    }
}
