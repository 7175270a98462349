/*
 * Shows either a four-digit clock or the current temperature on the same four digit labels, with a
 * flicker effect on the lamps. showTimeMode and showWeather switch the mode. In time mode,
 * updateTime reads the real time once, and act then advances hour, minute and second by each
 * frame's delta. setWeather keeps the latest data and renders it only while in weather mode. act
 * randomly dims all digits in short bursts while the panel is enabled.
 */
package com.vm.mechanica.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.vm.app.Preferences;
import com.vm.graphics.util.GdxUtils;
import com.vm.time.DateTime;
import com.vm.time.Location;
import com.vm.time.SystemLocation;
import com.vm.time.TimeFactory;
import com.vm.time.TimeFormat;
import com.vm.time.UTCTime;
import com.vm.weather.data.TemperatureScale;
import com.vm.weather.data.WeatherData;

public final class ClockWeatherPanel extends Group {
	
	/*#######################################################
	 * STATIC data
	 */
	private static final int HOUR_TENS_LEFT = 1193;
	/**
	 * The 195 gap between the hour tens and ones columns is also the step between every digit
	 * index in positionDigit.
	 */
	private static final int HOUR_ONES_LEFT = HOUR_TENS_LEFT + 195;
	private static final int CLOCK_DIGIT_BOTTOM = 155;
	private static final float CLOCK_BULB_X = 741;
	private static final float CLOCK_BULB_Y = 1273;
	
	/*#######################################################
	 * Data
	 */
	private DigitLabel[] digits;
	private Label colonLabel;
	private boolean lampsOn = true;
	
	/**
	 * A random first countdown, so the first flicker does not come at a fixed time after creation.
	 */
	private float flickerTimer = MathUtils.random(0.1f, 1f);
	private float blinkTimer;
	/**
	 * Starts below zero so the first frame with the lamps off dims at once instead of waiting 0.05
	 * s.
	 */
	private float dimTimer = -1;
	
	private AtlasImage dayBackground;
	private Drawable[] dayPeriodDrawables;
	private AtlasImage dayIcon;
	
	private DisplayMode displayMode;
	/**
	 * Cached result of displayMode == Time, so act does not compare enums every frame.
	 */
	private boolean timeMode;
	
	private boolean enabled;
	private int hour;
	private int minute;
	private float second;
	
	private Location location;
	private TimeFormat timeFormat = TimeFormat.H24;
	
	private WeatherData weatherData;
	private TemperatureScale temperatureUnit = TemperatureScale.Celsius;
	
	/*#######################################################
	 * Life cycle
	 */
	public ClockWeatherPanel(TextureAtlas atlas, BitmapFont font) {
		this.displayMode = DisplayMode.Nothing;
		this.timeMode = false;
		this.enabled = true;
		
		AtlasImage bulb = AtlasImage.create(atlas, "lamps");
		bulb.placeAt(CLOCK_BULB_X, CLOCK_BULB_Y);
		addActor(bulb);
		
		LabelStyle labelStyle = new LabelStyle(font, Color.WHITE);
		digits = new DigitLabel[4];
		for(int i=0; i<4; i++) {
			DigitLabel digit = new DigitLabel(labelStyle);
			positionDigit(digit, i);
			digits[i] = digit;
			addActor(digit);
		}
		
		colonLabel = new Label(":", labelStyle);
		colonLabel.setPosition(CLOCK_BULB_X, CLOCK_DIGIT_BOTTOM+5);
		colonLabel.setVisible(false);
		addActor(colonLabel);
		
		this.location = new SystemLocation(Preferences.getInstance().getTimeZone());
	}
	
	/*#######################################################
	 * Display modes
	 */
	private void setTimeDigits(int value, int startIndex, int endIndex) {
		// Writes a two-digit value into a pair of digit labels, padding with a leading zero: 7
		// gives "0","7" and 42 gives "4","2".
		if(value < 10) {
			setDigit(startIndex, "0");
			setDigit(endIndex, String.valueOf(value));
		} else {
			int tens = value / 10;
			int ones = value % 10;
			setDigit(startIndex, String.valueOf(tens));
			setDigit(endIndex, String.valueOf(ones));
		}
	}
	
	private void setDigit(int index, String text) {
		digits[index].setText(text);
		positionDigit(digits[index], index);
	}
	
	/**
	 * Centres a glyph on its column by shifting left a quarter of an offset based on the glyph
	 * width. "-" and "C" get their own factors (0.75 and 1.2 of the width) so they line up with
	 * the numerals.
	 */
	private static void positionDigit(Label digit, int index) {
		final float width = digit.getGlyphLayout().width;
		final float offset;
		if("-".equals(digit.getText().toString()))
			offset = width * 0.75f;
		else if("C".equals(digit.getText().toString()))
				offset = width * 1.2f;
		else
			offset = width;
		// Column centre is (1193 + index*195)/2: index 0 gives 596.5, 1 gives 694, 2 gives 791.5
		// and 3 gives 889.
		final float centerX = (HOUR_TENS_LEFT + index * (HOUR_ONES_LEFT-HOUR_TENS_LEFT)) * 0.5f;
		digit.setPosition(centerX - offset * 0.25f, CLOCK_DIGIT_BOTTOM);
	}
	
	private void setDisplayMode(DisplayMode mode) {
		this.displayMode = mode;
		this.timeMode = DisplayMode.Time.equals(mode);
	}
	
	/**
	 * Needs dayBackground, dayIcon and dayPeriodDrawables to exist. Only time mode reaches this
	 * method, and only showTimeMode enters time mode, after it creates them.
	 */
	private void refreshDisplay() {
		// time
		setTimeDigits(timeFormat.toDisplayHour(hour), 0, 1);
		setTimeDigits(minute, 2, 3);
		
		// day icon
		final boolean is24Mode = TimeFormat.H24.equals(timeFormat);
		// The AM/PM indicator shows for every format except 24-hour.
		dayBackground.setVisible(!is24Mode);
		dayIcon.setVisible(!is24Mode);
		if(!is24Mode)
			dayIcon.setIcon(dayPeriodDrawables[TimeFormat.isAm(hour) ? 0 : 1]);
	}
	
	/*#######################################################
	 * Clock
	 */
	public final void updateTime() {
		if(DisplayMode.Time.equals(displayMode)) {
			TimeFactory.initialize();
			DateTime dateTime = new UTCTime();
			dateTime.setLocation(location);
			// Splits fractional minutes into parts, e.g. 754.5 gives hour 12, minute 34 and second
			// 0.5*60 = 30.
			final float minutesFromMidnight = dateTime.getMinutesOfDay();
			hour = (int)(minutesFromMidnight / 60f);
			minute = (int)(minutesFromMidnight % 60f);
			second = (minutesFromMidnight - (hour * 60 + minute)) * 60f;
			refreshDisplay();
		}
	}
	
	public final void showTimeMode(TextureAtlas atlas) {
		// The day-period images are built on the first switch to time mode only, then reused on
		// later switches.
		if(dayBackground == null) {
			// first display in time mode
			dayBackground = AtlasImage.create(atlas, "day_period_background");
			dayBackground.placeAt(1379, 1645);
			addActor(dayBackground);
			dayPeriodDrawables = new Drawable[] {
					GdxUtils.getDrawable(atlas, "day_period", 0),
					GdxUtils.getDrawable(atlas, "day_period", 1),
			};
			dayIcon = AtlasImage.createEmpty();
			dayIcon.setIcon(dayPeriodDrawables[0]);
			dayIcon.placeAt(1438, 1655);
			addActor(dayIcon);
		}
		
		colonLabel.setVisible(true);
		setDisplayMode(DisplayMode.Time);
		updateTime();
	}
	
	public final void setLocationAndFormat(Location location, TimeFormat timeFormat) {
		this.location = location;
		this.timeFormat = timeFormat;
		// Takes effect on screen only in time mode, because updateTime does nothing in other
		// modes.
		updateTime();
	}
	
	/*#######################################################
	 * Weather
	 */
	public final void showWeather() {
		setDisplayMode(DisplayMode.Weather);
		setWeather(weatherData);
	}
	
	public final void setWeather(WeatherData weatherData) {
		// A null argument is ignored and the last data is kept, so showWeather and
		// setTemperatureUnit can pass the stored field.
		if(weatherData != null) {
			this.weatherData = weatherData;		
			// The data is stored even outside weather mode, so a later showWeather can render it.
			if(DisplayMode.Weather.equals(displayMode)) {
				colonLabel.setVisible(false);
				if(dayBackground != null) {
					dayBackground.setVisible(false);
					dayIcon.setVisible(false);
				}
				String temperatureLabel = temperatureUnit.formatDigits(weatherData.getCurrent().getTemperature());
				// One- or two-character labels go in the two middle digits, and the outer two are
				// blanked.
				if(temperatureLabel.length() < 3) {
					setDigit(0, "");
					setDigit(3, "");				
					for(int i=0; i<2; i++)
						setDigit(1 + i, String.valueOf(temperatureLabel.charAt(i)));
				} else {
					// A three-character label XYZ becomes X0YZ to fill all four digits. Only the
					// first four characters of a longer label are shown.
					if(temperatureLabel.length() < 4)
						temperatureLabel = temperatureLabel.substring(0, 1) + "0" + temperatureLabel.substring(1); 
					for(int i=0; i<4; i++)
						setDigit(i, String.valueOf(temperatureLabel.charAt(i)));
				}
			}
		}
	}
	
	public final void setTemperatureUnit(TemperatureScale temperatureUnit) {
		// Re-renders only when the unit changes. With no stored data, setWeather does nothing.
		if(!temperatureUnit.equals(this.temperatureUnit)) {
			this.temperatureUnit = temperatureUnit;
			setWeather(this.weatherData);
		}
	}
	
	/*#######################################################
	 * Activation
	 */
	public final void setActive(boolean active) {
		// Ignored until a mode has been chosen. Disabling puts every digit back to full
		// brightness, because act stops the flicker and would otherwise leave them dimmed.
		if(!DisplayMode.Nothing.equals(displayMode)) {
			if(this.enabled != active) {
				this.enabled = active;
				if(!enabled)
					for(DigitLabel digit : digits)
						digit.setBrightness(1);
			}
		}
	}
	
	/*#######################################################
	 * Life cycle
	 */
	@Override
	public final void act(float delta) {
		super.act(delta);
		
		if(timeMode) {
			// Local clock: seconds carry into minutes and minutes into hours, wrapping at 24. The
			// display is refreshed only when a whole minute has passed.
			second += delta;
			if(second >= 60f) {
				minute += (int)(second / 60f);
				second %= 60f;
				if(minute >= 60) {
					hour += minute / 60;
					minute %= 60;
					if(hour >= 24)
						hour %= 24;
				}
				refreshDisplay();
			}
		}
		
		if(enabled) {
			// Lamps stay on for a random 0.1–1 s, then go off for a random 0.1–2 s.
			if(lampsOn) {
				flickerTimer -= delta;
				if(flickerTimer <= 0) {
					lampsOn = false;
					blinkTimer = MathUtils.random(0.1f, 2f);
				}
			} else {
				blinkTimer -= delta;
				if(blinkTimer <= 0) {
					// Leaving the off phase restores full brightness on all digits.
					lampsOn = true;
					flickerTimer = MathUtils.random(0.1f, 1f);
					for(DigitLabel digit : digits)
						digit.setBrightness(1);
				} else {
					// While off, all digits get one shared random brightness of 0.2–0.6, picked
					// again every 0.05 s.
					dimTimer -= delta;
					if(dimTimer <= 0) {
						dimTimer = 0.05f;
						float brightness = MathUtils.random(0.2f, 0.6f);
						for(DigitLabel digit : digits)
							digit.setBrightness(brightness);
					}
				}
			}
		}
	}
}
