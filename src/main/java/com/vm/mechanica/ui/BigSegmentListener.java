package com.vm.mechanica.ui;

/**
 * A tap on the big glass segment shows today.
 */
public final class BigSegmentListener extends DaySegmentListener {
	
	public BigSegmentListener(WeatherPanel panel) {
		super(panel, 0);
	}
}
