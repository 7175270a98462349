package com.vm.mechanica.ui;

/**
 * A tap on the right small segment shows the day after.
 */
public final class RightSmallSegmentListener extends DaySegmentListener {
	
	public RightSmallSegmentListener(WeatherPanel panel) {
		super(panel, 2);
	}
}
