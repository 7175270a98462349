package com.vm.mechanica.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A tap on a glass segment of the weather panel selects the segment's day.
 */
class DaySegmentListener extends ClickListener {
	
	private final WeatherPanel panel;
	/**
	 * 0 is today, 1 tomorrow, 2 the day after.
	 */
	private final int day;
	
	DaySegmentListener(WeatherPanel panel, int day) {
		this.panel = panel;
		this.day = day;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		panel.setSelectedDay(day);
	}
}
