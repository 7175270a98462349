/*
 * Gives the system's default time zone id through one shared instance; the scene builds its clock
 * location from it.
 */
package com.vm.app;

import java.util.TimeZone;

public final class Preferences {

    private static final Preferences INSTANCE = new Preferences();

    public static Preferences getInstance() {
        return INSTANCE;
    }

    /**
     * @return the system's time zone id
     */
    public String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
