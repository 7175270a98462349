/*
 * Names the four parts of a day that key a daily forecast's sections.
 */
package com.vm.weather.data;

public enum DailyForecastSection {
    Night,
    Morning,
    Midday,
    Evening
}
