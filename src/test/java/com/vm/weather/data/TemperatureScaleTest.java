/*
 * Checks TemperatureScale's text forms and its code lookup. format rounds to whole degrees and
 * adds the unit, formatDigits also puts a plus sign on positive values, and an unknown code reads
 * as Celsius.
 */
package com.vm.weather.data;

import static org.junit.Assert.*;

import org.junit.Test;

public class TemperatureScaleTest {

    @Test
    public void formatsForThePanelAndTheLamps() {
        assertEquals("5C", TemperatureScale.Celsius.format(4.6f));
        assertEquals("-3C", TemperatureScale.Celsius.format(-3.4f));
        assertEquals("41F", TemperatureScale.Fahrenheit.format(5));
        assertEquals("+5C", TemperatureScale.Celsius.formatDigits(5.2f));
        // -0.4 rounds to 0, which takes no sign.
        assertEquals("0C", TemperatureScale.Celsius.formatDigits(-0.4f));
        // -20 C converts to -20 × 9/5 + 32 = -4 F.
        assertEquals("-4F", TemperatureScale.Fahrenheit.formatDigits(-20));
    }

    @Test
    public void readsAnUnknownCodeAsCelsius() {
        assertEquals(TemperatureScale.Fahrenheit, TemperatureScale.fromCode(TemperatureScale.Fahrenheit.getCode()));
        assertEquals(TemperatureScale.Celsius, TemperatureScale.fromCode(7));
    }
}
