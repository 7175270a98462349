/*
 * Sets up libGDX without a screen for tests and gives helpers that read the scene's actors. start
 * creates a headless application once, keeping its preferences files under target/, with a mocked
 * GL whose shader compile and link succeed and a fixed frame time, then loads the atlas. day
 * builds one date entry of a weather text, while texts, digits and region read labels, lamp digits
 * and images, and tap fires click listeners.
 */
package com.vm.mechanica;

import static org.mockito.Mockito.*;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.vm.mechanica.ui.DigitLabel;

/**
 * libGDX without a screen: GL is a mock whose shaders compile, a frame lasts 0.1 s, preferences
 * files lie in target/.
 */
public final class GdxTests {

	public static TextureAtlas start() {
		// Gdx.app stays set after the first call, so later calls only load a new atlas.
		if (Gdx.app == null) {
			new HeadlessApplication(new ApplicationAdapter() {
			}) {
				@Override
				public Preferences getPreferences(final String name) {
					return new HeadlessPreferences(new FileHandle("target/" + name));
				}
			};
			final GL20 gl = mock(GL20.class);
			// Writes 1 into the status buffer argument, which ShaderProgram reads as success.
			final Answer<Void> done = call -> {
				call.<IntBuffer>getArgument(2).put(0, 1);
				return null;
			};
			doReturn(1).when(gl).glCreateShader(anyInt());
			doReturn(1).when(gl).glCreateProgram();
			doAnswer(done).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
			doAnswer(done).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
			Gdx.gl = Gdx.gl20 = gl;
			// The spy keeps the headless graphics but fixes the delta time at 0.1 seconds, so each
			// stage act advances animations by the same step.
			Gdx.graphics = spy(Gdx.graphics);
			doReturn(0.1f).when(Gdx.graphics).getDeltaTime();
		}
		return new TextureAtlas(Gdx.files.internal("mechanica.atlas"));
	}

	/** A day of the weather file: its summary and four sections, Clear to Snow. */
	public static String day(final Object date, final String state, final int temperature, final int night) {
		// Sections get night, night+1, night+2 and night+3: a night of 2 gives Night 2, Morning 3,
		// Midday 4 and Evening 5.
		return "\"" + date + "\":{summary:{state:" + state + ",temperature:" + temperature + "},sections:{Night:{state:Clear,temperature:"
				+ night + "},Morning:{state:Cloudy,temperature:" + (night + 1) + "},Midday:{state:Rain,temperature:" + (night + 2)
				+ "},Evening:{state:Snow,temperature:" + (night + 3) + "}}}";
	}

	/** The texts that the visible labels show, lamp digits left out. */
	public static List<String> texts(final Group group) {
		final List<String> texts = new ArrayList<>();
		for (Actor actor : group.getChildren()) {
			// Skips lamp digits and hidden or empty labels; only direct children are checked, not
			// nested groups.
			if (actor instanceof Label && !(actor instanceof DigitLabel) && actor.isVisible() && ((Label) actor).getText().length > 0) {
				texts.add(((Label) actor).getText().toString());
			}
		}
		return texts;
	}

	/** What the lamps show, a blank lamp as a space. */
	public static String digits(final Group panel) {
		String digits = "";
		for (Actor actor : panel.getChildren()) {
			if (actor instanceof DigitLabel) {
				// An empty lamp adds one space, so a blank keeps its place: lamps showing "1",
				// nothing and "2" give "1 2".
				digits += ((DigitLabel) actor).getText().length == 0 ? " " : ((DigitLabel) actor).getText();
			}
		}
		return digits;
	}

	public static AtlasRegion region(final Actor image) {
		// Throws a ClassCastException unless the actor is an Image whose drawable holds an atlas
		// region.
		return (AtlasRegion) ((TextureRegionDrawable) ((Image) image).getDrawable()).getRegion();
	}

	public static void tap(final Actor actor) {
		// Calls clicked directly with a null event, so every listener on the actor must be a
		// ClickListener that does not read the event.
		for (EventListener listener : actor.getListeners()) {
			((ClickListener) listener).clicked(null, 0, 0);
		}
	}
}
