package com.vm.weather.data;

import java.util.HashMap;

import com.vm.geo.Place;

public final class WeatherData {

    private Place place;
    private ForecastData current;
    /** Keyed by the date as "yyyy-MM-dd". */
    private HashMap<String, DailyForecastData> days;

    public Place getPlace() {
        return place;
    }

    public ForecastData getCurrent() {
        return current;
    }

    /**
     * @return the forecast of the date given as "yyyy-MM-dd"; null for a day not held
     */
    public DailyForecastData getDailyForecast(final String date) {
        return days.get(date);
    }
}
