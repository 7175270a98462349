package com.vm.time;

import java.time.ZoneId;

/**
 * A place's time zone.
 */
public interface Location {

    ZoneId getZone();
}
