package com.vm.weather;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.vm.weather.data.WeatherData;

/**
 * Stand-in for the weather service, which is outside code: reads the forecast that the user
 * writes in weather.json among the local files (the working folder on the desktop).
 */
public final class WeatherService {
	
	private WeatherService() {
	}
	
	/**
	 * @return the forecast; null when there is no file
	 */
	public static WeatherData load() {
		final FileHandle file = Gdx.files.local("weather.json");
		return file.exists() ? new Json().fromJson(WeatherData.class, file) : null;
	}
}
