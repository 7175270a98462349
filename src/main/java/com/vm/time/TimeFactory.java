package com.vm.time;

import java.time.Clock;

/**
 * Holds the time source that UTCTime reads.
 */
public final class TimeFactory {

    static Clock clock;

    private TimeFactory() {
    }

    /**
     * Sets the system clock as the time source; a second call changes nothing.
     */
    public static void initialize() {
        if (clock == null) {
            clock = Clock.systemUTC();
        }
    }
}
