/*
 * Holds one day's forecast: a summary, plus one forecast per part of the day, looked up by the
 * section's enum name.
 */
package com.vm.weather.data;

import java.util.HashMap;

public final class DailyForecastData {

    private ForecastData summary;
    /** Keyed by the DailyForecastSection's name. */
    private HashMap<String, ForecastData> sections;

    public ForecastData getSummary() {
        return summary;
    }

    public ForecastData getSection(final DailyForecastSection section) {
        return sections.get(section.name());
    }
}
