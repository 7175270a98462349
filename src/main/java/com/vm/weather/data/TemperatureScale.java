package com.vm.weather.data;

/**
 * How temperatures are shown; the data holds them in degrees Celsius.
 */
public enum TemperatureScale {
    Celsius(0, "C"),
    Fahrenheit(1, "F");

    private final int code;
    private final String letter;

    TemperatureScale(final int code, final String letter) {
        this.code = code;
        this.letter = letter;
    }

    public int getCode() {
        return code;
    }

    /** Celsius for an unknown code. */
    public static TemperatureScale fromCode(final int code) {
        return code == Fahrenheit.code ? Fahrenheit : Celsius;
    }

    /** The panel's label, e.g. "5C", "-3C", "41F". */
    public String format(final float celsius) {
        return round(celsius) + letter;
    }

    /** What the lamps show, a sign for every value but zero: "+5C", "-12C", "0C". */
    public String formatDigits(final float celsius) {
        final int value = round(celsius);
        return (value > 0 ? "+" : "") + value + letter;
    }

    private int round(final float celsius) {
        return Math.round(this == Fahrenheit ? celsius * 9 / 5 + 32 : celsius);
    }
}
