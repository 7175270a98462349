/*
 * Lists three display states: nothing shown, the time, or the weather.
 */
package com.vm.mechanica.ui;

public enum DisplayMode {
	Nothing,
	Time,
	Weather
}
