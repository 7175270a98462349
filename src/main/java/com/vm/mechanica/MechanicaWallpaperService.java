package com.vm.mechanica;

import android.text.format.DateFormat;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.vm.time.TimeFormat;

/**
 * The live wallpaper: hosts the scene in the phone's 12- or 24-hour time.
 */
public final class MechanicaWallpaperService extends AndroidLiveWallpaperService {
	
	@Override
	public void onCreateApplication() {
		super.onCreateApplication();
		initialize(new MechanicaScene(DateFormat.is24HourFormat(this) ? TimeFormat.H24 : TimeFormat.H12),
				new AndroidApplicationConfiguration());
	}
}
