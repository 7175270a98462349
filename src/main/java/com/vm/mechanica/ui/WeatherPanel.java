/*
 * Builds a fixed weather display: a calendar frame, a detailed area for one selected day with four
 * day-section rows, and previews for the next two days. All labels and icons start hidden until
 * updateForecast fills them. updateForecast walks three consecutive dates from today's, looks up
 * each day's forecast by a yyyy-MM-dd key, and fills the detailed area for the day at index
 * selectedDay. setPanelVisible shows or hides only the next-days part. Unit changes and day
 * selection both re-run updateForecast with the stored data.
 */
package com.vm.mechanica.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.daylight.calc.SunCalculator;
import com.daylight.calc.model.GeoPosition;
import com.vm.geo.Place;
import com.vm.log.Log;
import com.vm.time.DateTime;
import com.vm.time.SystemLocation;
import com.vm.time.TimeFactory;
import com.vm.time.UTCTime;
import com.vm.weather.data.DailyForecastData;
import com.vm.weather.data.DailyForecastSection;
import com.vm.weather.data.ForecastData;
import com.vm.weather.data.TemperatureScale;
import com.vm.weather.data.WeatherData;

public final class WeatherPanel extends Group implements Disposable {
	
	/*#######################################################
	 * Data
	 */
	// Location
	private TextureAtlas atlas;
	private WeatherData weatherData;
	private SunCalculator sunCalculator;
	
	// Scales
	private TemperatureScale temperatureUnit = TemperatureScale.Celsius;
	
	// Calendar
	private ScaledLabel todayLabel;
	private ScaledLabel dateLabel;
	private ScaledLabel weekdayLabel;
	
	// Today detailed weather
	private AtlasImage todayIcon;
	private ScaledLabel todayTemp;
	private AtlasImage nightIcon;
	private ScaledLabel nightTemp;
	private AtlasImage morningIcon;
	private ScaledLabel morningTemp;
	private AtlasImage middayIcon;
	private ScaledLabel middayTemp;
	private AtlasImage eveningIcon;
	private ScaledLabel eveningTemp;
	
	// Next days forecast
	private int selectedDay = 0;
	private AtlasImage daysFrame;
	private ShaderGroup glare;
	private AtlasImage rightGlare;
	private AtlasImage tomorrowIcon;
	private ScaledLabel tomorrowTemp;
	private ScaledLabel tomorrowLabel;
	private AtlasImage dayAfterIcon;
	private ScaledLabel dayAfterTemp;
	private ScaledLabel dayAfterLabel;
	private AtlasImage leftSegment, rightSegment;
	
	// Panel
	private boolean panelVisible = true;	
	
	/*#######################################################
	 * Life cycle
	 */
	public WeatherPanel(TextureAtlas atlas, BitmapFont monospaceFont, BitmapFont lucidaFont, ShaderProgram shader) {
		// dispose clears this field, and updateForecast then stops before touching any actor.
		this.atlas = atlas;
		
		// Top frame
		AtlasImage dateFrame = AtlasImage.create(atlas, "weather_frame_date");
		dateFrame.placeAt(553, 1228);
		addActor(dateFrame);
		
		// Styles
		LabelStyle brickLabelStyle = new LabelStyle(lucidaFont, new Color(0x9D / 255f, 0x2B / 255f, 0x06 / 255f, 1));
		LabelStyle brownLabelStyle = new LabelStyle(monospaceFont, new Color(0x2C / 255f, 0x1B / 255f, 0x0C / 255f, 1));
		LabelStyle dayLabelStyle = new LabelStyle(monospaceFont, new Color(0x6A / 255f, 0x4E / 255f, 0x40 / 255f, 1));
		
		// Calendar labels
		todayLabel = createLabel(brickLabelStyle, 1.0f, Align.center, 778, 1290);
		addActor(todayLabel);
		
		dateLabel = createLabel(brickLabelStyle, 1.3f, Align.center, 778, 1323);
		addActor(dateLabel);
		
		weekdayLabel = createLabel(brickLabelStyle, 0.9f, Align.center, 778, 1357);
		addActor(weekdayLabel);
		
		AtlasImage roundGlass = AtlasImage.create(atlas, "weather_glass_round");
		roundGlass.placeAt(706, 1250);
		addActor(roundGlass);
		
		// Today detailed weather
		AtlasImage weatherFrame = AtlasImage.create(atlas, "weather_frame_detailed_weather");
		weatherFrame.placeAt(840, 669);
		addActor(weatherFrame);
		
		todayIcon = createIcon(1040, 750, 0.6f);
		addActor(todayIcon);
		
		todayTemp = createLabel(brownLabelStyle, 1.2f, Align.center, 1040, 825);
		addActor(todayTemp);
		
		AtlasImage bigGlass = AtlasImage.create(atlas, "weather_glass_segment_big");
		bigGlass.placeAt(865, 690);
		bigGlass.addListener(new BigSegmentListener(this));
		addActor(bigGlass);
		
		nightIcon = createIcon(1040, 983, 0.45f);
		addActor(nightIcon);
		
		morningIcon = createIcon(1040, 1054, 0.45f);
		addActor(morningIcon);
		
		middayIcon = createIcon(1040, 1125, 0.45f);
		addActor(middayIcon);
		
		eveningIcon = createIcon(1040, 1196, 0.45f);
		addActor(eveningIcon);
		
		nightTemp = createLabel(dayLabelStyle, 0.7f, Align.right, 1190, 990);
		addActor(nightTemp);
		
		morningTemp = createLabel(dayLabelStyle, 0.7f, Align.right, 1190, 1062);
		addActor(morningTemp);
		
		middayTemp = createLabel(dayLabelStyle, 0.7f, Align.right, 1190, 1134);
		addActor(middayTemp);
		
		eveningTemp = createLabel(dayLabelStyle, 0.7f, Align.right, 1190, 1202);
		addActor(eveningTemp);
		
		AtlasImage middleGlass = AtlasImage.create(atlas, "weather_glass_square");
		middleGlass.placeAt(877, 946);
		addActor(middleGlass);
		
		// Two days forecast
		daysFrame = AtlasImage.create(atlas, "weather_frame_days");
		daysFrame.placeAt(1254, 884);
		addActor(daysFrame);
		
		// Glares
		glare = new ShaderGroup(shader);
		glare.addGlare(atlas, "glare_weather_left", 557, 1231);
		glare.addGlare(atlas, "glare_weather_middle", 840, 671);
		// The right glare is kept so setPanelVisible can hide it together with the next-days
		// frame.
		rightGlare = glare.addGlare(atlas, "glare_weather_right", 1260, 884);
		addActor(glare);
		
		tomorrowIcon = createIcon(1404, 942, 0.4f);
		addActor(tomorrowIcon);
		
		tomorrowTemp = createLabel(brownLabelStyle, 0.6f, Align.center, 1404, 990);
		addActor(tomorrowTemp);
		
		tomorrowLabel = createLabel(brickLabelStyle, 1.0f, Align.center, 1404, 1017);
		addActor(tomorrowLabel);
		
		dayAfterIcon = createIcon(1728, 942, 0.4f);
		addActor(dayAfterIcon);
		
		dayAfterTemp = createLabel(brownLabelStyle, 0.6f, Align.center, 1728, 990);
		addActor(dayAfterTemp);
		
		dayAfterLabel = createLabel(brickLabelStyle, 1.0f, Align.center, 1728, 1017);
		addActor(dayAfterLabel);
		
		leftSegment = AtlasImage.create(atlas, "weather_glass_segment_small");
		leftSegment.placeAt(1278, 899);
		leftSegment.addListener(new LeftSmallSegmentListener(this));
		addActor(leftSegment);
		
		rightSegment = AtlasImage.create(atlas, "weather_glass_segment_small");
		rightSegment.placeAt(1600, 899);
		rightSegment.addListener(new RightSmallSegmentListener(this));
		addActor(rightSegment);
	}
	
	/*#######################################################
	 * Utilities
	 */
	private static ScaledLabel createLabel(LabelStyle style, float scale, int alignment, float centerX, float y) {
		// Alignment is applied to both the label and its text. Labels start hidden until forecast
		// data arrives.
		final ScaledLabel label = new ScaledLabel(style);
		label.setFontScale(scale);
		label.setAlignment(alignment, alignment);
		label.placeAt(centerX, y);
		label.setVisible(false);
		return label;
	}

	private static AtlasImage createIcon(float centerX, float centerY, float scale) {
		// Icons start empty and hidden. setDayForecast assigns their region later.
		final AtlasImage icon = AtlasImage.createEmpty();
		icon.setScale(scale);
		icon.setCenter(centerX, centerY);
		icon.setVisible(false);
		return icon;
	}
	
	private void setDayForecast(AtlasImage icon, ScaledLabel label, ForecastData data, TemperatureScale unit, boolean day) {
		// The region name depends on both the weather state and the day/night flag.
		icon.setRegion(atlas, data.getState().getRegionName(day));
		label.setText(unit.format(data.getTemperature()));
	}
	
	/*#######################################################
	 * Forecast data
	 */
	public final void setSelectedDay(int day) {
		this.selectedDay = day;
		// Without data the new selection is only stored and applies on the next updateForecast.
		if(this.weatherData != null)
			updateForecast(this.weatherData);
	}
	
	public final void updateForecast(WeatherData weather) {
		// The data is stored even when the panel is disposed, but nothing is drawn from it then.
		this.weatherData = weather;
		if(atlas == null)
			return;
			
		// Shows every child, then re-applies panelVisible so a hidden next-days part stays hidden.
		// The checks below then hide entries whose data is missing, so those hides win over this
		// reset.
		for(Actor actor : getChildren())
			actor.setVisible(true);
		setPanelVisible(this.panelVisible);
		TimeFactory.initialize();
		final DateTime dt = new UTCTime();
		
		// Calendar
		todayLabel.setText("Today");
		todayLabel.setVisible(selectedDay == 0);
		
		// Each pass handles the date in dt, then advances it by one day, so i is the day offset
		// from today.
		for(int i=0; i<3; i++) {
			if(i == selectedDay) {
				// Calendar
				dateLabel.setText(dt.format("d MMM"));
				weekdayLabel.setText(dt.format("EEE"));
				DailyForecastData dayForecast = weather.getDailyForecast(dt.format("yyyy-MM-dd"));
				// With no forecast for the selected date, the whole detailed area is hidden while
				// the date labels still update.
				if(dayForecast == null) {
					todayIcon.setVisible(false);
					todayTemp.setVisible(false);
					nightIcon.setVisible(false);
					nightTemp.setVisible(false);
					morningIcon.setVisible(false);
					morningTemp.setVisible(false);
					middayIcon.setVisible(false);
					middayTemp.setVisible(false);
					eveningIcon.setVisible(false);
					eveningTemp.setVisible(false);
				} else {
					ForecastData data;
					boolean day = true;
					// For today the main icon uses current conditions. Other days use the daily
					// summary and always the day icon.
					if(i == 0) {
						// Current forecast
						data = weather.getCurrent();
						Log.write("Mechanica", "current weather state: " + data.getState());
						Place place = weather.getPlace();
						// The calculator is built once from the first place seen. Later data with
						// another place reuses it.
						if(sunCalculator == null) {
							Log.write("Mechanica", "tz: " + place.getTimeZone());
							GeoPosition position = new GeoPosition(place.getLatitude(), place.getLongitude());
							TimeFactory.initialize();
							sunCalculator = new SunCalculator(position, new SystemLocation(place.getTimeZone()));
						}
						final float minutesFromMidnight = dt.getMinutesOfDay(); 
						// daytime lies between sunrise and sunset
						day = sunCalculator.getSunrise(dt).getMinutesOfDay() <= minutesFromMidnight
								&& sunCalculator.getSunset(dt).getMinutesOfDay() > minutesFromMidnight;
					} else {
						// Daily forecast
						data = dayForecast.getSummary();
					}
					// Today detailed forecast
					setDayForecast(todayIcon, todayTemp, data, temperatureUnit, day);
					
					// The night row always gets the night icon variant, and the other rows get the
					// day variant.
					setDayForecast(nightIcon, nightTemp, dayForecast.getSection(DailyForecastSection.Night), temperatureUnit, false);
					
					setDayForecast(morningIcon, morningTemp, dayForecast.getSection(DailyForecastSection.Morning), temperatureUnit, true);
					
					setDayForecast(middayIcon, middayTemp, dayForecast.getSection(DailyForecastSection.Midday), temperatureUnit, true);
					
					setDayForecast(eveningIcon, eveningTemp, dayForecast.getSection(DailyForecastSection.Evening), temperatureUnit, true);
				}
			}
			
			if(i == 1) {
				// Tomorrow
				tomorrowLabel.setText(dt.format("d MMM, EEE"));
				DailyForecastData dailyData = weather.getDailyForecast(dt.format("yyyy-MM-dd"));
				if(dailyData == null) {
					tomorrowIcon.setVisible(false);
					tomorrowTemp.setVisible(false);
				} else
					setDayForecast(tomorrowIcon, tomorrowTemp, dailyData.getSummary(), temperatureUnit, true);
			} else if(i == 2) {
				// The day after tomorrow!
				dayAfterLabel.setText(dt.format("d MMM, EEE"));
				DailyForecastData dailyData = weather.getDailyForecast(dt.format("yyyy-MM-dd"));
				if(dailyData == null) {
					dayAfterIcon.setVisible(false);
					dayAfterTemp.setVisible(false);
				} else
					setDayForecast(dayAfterIcon, dayAfterTemp, dailyData.getSummary(), temperatureUnit, true);
			}
			
			dt.addDay();
		}
	}
	
	public final void setTemperatureUnit(TemperatureScale temperatureScale) {
		// Refreshes only when the scale actually changes and data has been received.
		if(!temperatureScale.equals(this.temperatureUnit)) {
			this.temperatureUnit = temperatureScale;
			if(this.weatherData != null)
				updateForecast(this.weatherData);
		}
	}

	/*#######################################################
	 * Activation
	 */
	public final void setPanelVisible(boolean visible) {
		// Stored so updateForecast can re-apply it after making all children visible.
		this.panelVisible = visible;
		
		this.daysFrame.setVisible(visible);
		
		this.rightGlare.setVisible(visible);
		
		this.leftSegment.setVisible(visible);
		this.rightSegment.setVisible(visible);
		
		this.tomorrowIcon.setVisible(visible);
		this.tomorrowTemp.setVisible(visible);
		this.tomorrowLabel.setVisible(visible);
		
		this.dayAfterIcon.setVisible(visible);
		this.dayAfterTemp.setVisible(visible);
		this.dayAfterLabel.setVisible(visible);
	}
	
	/*#######################################################
	 * Life cycle
	 */
	@Override
	public final void dispose() {
		// Only drops the atlas reference. Fonts, shader and atlas are not disposed here, and later
		// updateForecast calls return early.
		this.atlas = null;
	}
}
