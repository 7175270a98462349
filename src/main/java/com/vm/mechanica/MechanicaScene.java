/*
 * Runs the wallpaper scene through the libGDX lifecycle: create loads the atlas, fonts and shader,
 * builds the stage and its actor groups, then calls resume. Resume rereads the shared preferences
 * file and the stored weather each time, so changes made on the settings screen show when the
 * scene returns. Pause and resume switch the clock, pistons and flask off and on together, and
 * dispose frees the tubes, flask, pistons and weather panel before the atlas, fonts, shader and
 * stage they draw with.
 */
package com.vm.mechanica;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.vm.app.Preferences;
import com.vm.mechanica.settings.WeatherPreferences;
import com.vm.mechanica.ui.AtlasImage;
import com.vm.mechanica.ui.ClockWeatherPanel;
import com.vm.mechanica.ui.FlaskGroup;
import com.vm.mechanica.ui.FluidTubeGroup;
import com.vm.mechanica.ui.PistonGroup;
import com.vm.mechanica.ui.WeatherPanel;
import com.vm.storage.SettingsStore;
import com.vm.time.SystemLocation;
import com.vm.time.TimeFormat;
import com.vm.weather.WeatherService;
import com.vm.weather.data.WeatherData;

/**
 * The wallpaper's scene: tubes, flask, pistons, the weather panel and the lamps, fed with the
 * saved settings and the weather, and active while shown.
 */
public final class MechanicaScene implements ApplicationListener {
	
	/** The preferences file that the scene and the settings screen share. */
	public static final String PREFERENCES_NAME = "mechanica";
	/** The lamps' digits fill their slots at four times the built-in font's size. */
	private static final float LAMP_FONT_SCALE = 4;
	
	private final TimeFormat timeFormat;
	
	private TextureAtlas atlas;
	private BitmapFont lampFont;
	private BitmapFont font;
	private ShaderProgram shader;
	private Stage stage;
	
	private FluidTubeGroup tubes;
	private FlaskGroup flask;
	private PistonGroup pistons;
	WeatherPanel weatherPanel;
	ClockWeatherPanel clockPanel;
	
	public MechanicaScene(TimeFormat timeFormat) {
		this.timeFormat = timeFormat;
	}
	
	@Override
	public void create() {
		atlas = new TextureAtlas(Gdx.files.internal("mechanica.atlas"));
		lampFont = new BitmapFont();
		lampFont.getData().setScale(LAMP_FONT_SCALE);
		font = new BitmapFont();
		shader = SpriteBatch.createDefaultShader();
		// The fit viewport keeps the whole 1600 by 900 layout world visible at any window size;
		// resize updates it with the camera centred.
		stage = new Stage(new FitViewport(AtlasImage.WORLD_WIDTH, AtlasImage.WORLD_HEIGHT));
		// Routes touches to the stage's actors and their listeners.
		Gdx.input.setInputProcessor(stage);
		
		// Actors draw in the order they are added, so the weather panel, added last, lies over the
		// tubes, flask, pistons and clock panel.
		tubes = new FluidTubeGroup(atlas, shader);
		tubes.loadFluid(atlas);
		stage.addActor(tubes);
		flask = new FlaskGroup(atlas, shader);
		flask.loadBoil(atlas);
		stage.addActor(flask);
		pistons = new PistonGroup(atlas);
		stage.addActor(pistons);
		clockPanel = new ClockWeatherPanel(atlas, lampFont);
		stage.addActor(clockPanel);
		weatherPanel = new WeatherPanel(atlas, font, font, shader);
		stage.addActor(weatherPanel);
		
		// The clock's time zone is set once here; resume does not change it.
		clockPanel.setLocationAndFormat(new SystemLocation(Preferences.getInstance().getTimeZone()), timeFormat);
		// libGDX does not call resume after create, so this call applies the settings and weather
		// before the first frame.
		resume();
	}
	
	/** Applies the saved settings and the weather anew, then sets the scene going. */
	@Override
	public void resume() {
		// A new store on each resume, so values the settings screen saved since the last one are
		// read.
		final WeatherPreferences preferences = new WeatherPreferences(new SettingsStore(Gdx.app.getPreferences(PREFERENCES_NAME)));
		preferences.load();
		clockPanel.setTemperatureUnit(preferences.getTemperatureScale());
		weatherPanel.setTemperatureUnit(preferences.getTemperatureScale());
		weatherPanel.setPanelVisible(preferences.isShowDailyForecast());
		// The lamps show either the weather or the time, chosen by the saved flag.
		if(preferences.isShowWeatherInLamps())
			clockPanel.showWeather();
		else
			clockPanel.showTimeMode(atlas);
		
		final WeatherData weather = WeatherService.load();
		// With no stored weather, neither panel gets a forecast update.
		if(weather != null) {
			weatherPanel.updateForecast(weather);
			clockPanel.setWeather(weather);
		}
		clockPanel.updateTime();
		setActive(true);
	}
	
	@Override
	public void pause() {
		setActive(false);
	}
	
	/**
	 * Switches clock, pistons and flask together; pause passes false and resume passes true.
	 */
	private void setActive(boolean active) {
		clockPanel.setActive(active);
		pistons.setEnabled(active);
		flask.setBoiling(active);
	}
	
	@Override
	public void render() {
		// Clears to the fixed background colour before the stage acts and draws.
		ScreenUtils.clear(0.15f, 0.1f, 0.06f, 1);
		stage.act();
		stage.draw();
	}
	
	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}
	
	@Override
	public void dispose() {
		tubes.dispose();
		flask.dispose();
		pistons.dispose();
		weatherPanel.dispose();
		atlas.dispose();
		lampFont.dispose();
		font.dispose();
		shader.dispose();
		stage.dispose();
	}
}
