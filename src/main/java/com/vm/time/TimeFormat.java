package com.vm.time;

public enum TimeFormat {
    H24,
    H12;

    /**
     * @return the hour of a 0-23 clock as this format shows it (12-hour: 0 is 12, 13 is 1)
     */
    public int toDisplayHour(final int hour) {
        if (this == H24) {
            return hour;
        }
        final int hour12 = hour % 12;
        return hour12 == 0 ? 12 : hour12;
    }

    public static boolean isAm(final int hour) {
        return hour < 12;
    }
}
