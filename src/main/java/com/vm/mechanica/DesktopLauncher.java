package com.vm.mechanica;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.vm.time.TimeFormat;

/**
 * Runs the scene in a desktop window, the stand-in for the phone's screen. The argument "12"
 * shows 12-hour time, anything else or none 24-hour time.
 */
public final class DesktopLauncher {
	
	public static void main(String[] args) {
		final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Mechanica");
		config.setWindowedMode(1280, 720);
		config.disableAudio(true);
		final TimeFormat format = args.length > 0 && args[0].equals("12") ? TimeFormat.H12 : TimeFormat.H24;
		new Lwjgl3Application(new MechanicaScene(format), config) {
			/**
			 * Reads the file anew each time, so that settings edited by hand show on resume.
			 */
			@Override
			public Preferences getPreferences(String name) {
				return new Lwjgl3Preferences(name, ".prefs/");
			}
		};
	}
}
