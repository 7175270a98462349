package com.vm.mechanica.ui;

/**
 * A tap on the left small segment shows tomorrow.
 */
public final class LeftSmallSegmentListener extends DaySegmentListener {
	
	public LeftSmallSegmentListener(WeatherPanel panel) {
		super(panel, 1);
	}
}
