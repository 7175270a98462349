package com.vm.time;

/**
 * The present instant of the time source that TimeFactory.initialize sets up.
 */
public final class UTCTime extends DateTime {

    public UTCTime() {
        super(TimeFactory.clock.instant(), null);
    }
}
