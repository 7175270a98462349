/*
 * Checks the effect groups. FlaskGroup's boil effect and FluidTubeGroup's fluid effect must
 * advance only while visible. PistonGroup's button must step the piston's stroke, and its steam
 * must be drawn only while shown. The effects are private fields, so effect reads them by name
 * through reflection. drawn measures one frame's emitter progress and stroke measures the piston's
 * travel, both working against a mocked Batch that records draw calls.
 */
package com.vm.mechanica.ui;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.vm.mechanica.GdxTests;

public class EffectGroupsTest {

	private final TextureAtlas atlas = GdxTests.start();
	private final ShaderProgram shader = new ShaderProgram("", "");
	private final Batch batch = mock(Batch.class);

	{
		// A mock returns null from an unstubbed method, so this gives the groups a real matrix
		// when they read the batch's transform.
		when(batch.getTransformMatrix()).thenReturn(new Matrix4());
	}

	private static ParticleEffect effect(final Group group, final String name) throws ReflectiveOperationException {
		// getDeclaredField searches only the group's own class, so a renamed or inherited field
		// throws NoSuchFieldException.
		final Field field = group.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ParticleEffect) field.get(group);
	}

	/** How far a frame of the group advances the emitter. */
	private float drawn(final Group group, final ParticleEmitter emitter) {
		final float before = emitter.getPercentComplete();
		group.draw(batch, 1);
		// Zero means the emitter did not update during this draw; any other value means it did.
		return emitter.getPercentComplete() - before;
	}

	@Test
	public void flaskBoilsWhenAsked() throws ReflectiveOperationException {
		final FlaskGroup flask = new FlaskGroup(atlas, shader);
		flask.loadBoil(atlas);
		final ParticleEffect boil = effect(flask, "boilEffect");
		// The boil effect holds five emitters, and main and right stay idle until boiling is
		// turned on.
		assertEquals(5, boil.getEmitters().size);
		assertTrue(boil.findEmitter("flaskMainBoil").isComplete() && boil.findEmitter("flaskRightBoil").isComplete());
		flask.setBoiling(true);
		assertFalse(boil.findEmitter("flaskMainBoil").isComplete() || boil.findEmitter("flaskLeftBoil").isComplete());

		// The third argument is the allowed delta, so with 0 any change in progress counts as
		// movement.
		assertNotEquals(0, drawn(flask, boil.findEmitter("flaskMainBoil")), 0);
		flask.setBoilVisible(false);
		assertEquals(0, drawn(flask, boil.findEmitter("flaskMainBoil")), 0);
	}

	@Test
	public void fluidFlowsWhileShown() throws ReflectiveOperationException {
		final FluidTubeGroup tubes = new FluidTubeGroup(atlas, shader);
		tubes.loadFluid(atlas);
		final ParticleEffect fluid = effect(tubes, "fluidEffect");
		// A second load keeps the effect already loaded instead of making a new one.
		tubes.loadFluid(atlas);
		assertSame(fluid, effect(tubes, "fluidEffect"));

		assertNotEquals(0, drawn(tubes, fluid.getEmitters().first()), 0);
		tubes.setFluidVisible(false);
		assertEquals(0, drawn(tubes, fluid.getEmitters().first()), 0);
	}

	/** How far the piston moves in a second and a half. */
	private static float stroke(final PistonCylinder piston) {
		// One step first, so low and high start from an updated position. Then 150 steps of 0.01 s
		// cover 1.5 s, and the result is the peak-to-peak travel.
		piston.act(0.01f);
		float low = piston.getY(), high = low;
		for (int i = 0; i < 150; i++) {
			piston.act(0.01f);
			low = Math.min(low, piston.getY());
			high = Math.max(high, piston.getY());
		}
		return high - low;
	}

	@Test
	public void buttonStartsAndStepsThePistons() {
		final PistonGroup pistons = new PistonGroup(atlas);
		final PistonCylinder piston = (PistonCylinder) pistons.getChildren().first();
		final float rest = piston.getY();
		// Before the button is tapped, the piston does not move.
		assertEquals(0, stroke(piston), 0);
		// Each tap on the last child, the button, raises the stroke to the next level. After 100
		// the fourth tap wraps back to 40, within 0.5.
		for (float level : new float[] { 40, 70, 100, 40 }) {
			GdxTests.tap(pistons.getChildren().peek());
			assertEquals(level, stroke(piston), 0.5f);
		}
		// Disabling returns the piston to its rest height and stops it. Enabling again starts from
		// the first level, not the last one.
		pistons.setEnabled(false);
		assertEquals(rest, piston.getY(), 0);
		assertEquals(0, stroke(piston), 0);
		pistons.setEnabled(true);
		assertEquals(40, stroke(piston), 0.5f);

		// steam is drawn (after its first second) only while the pistons run and it is shown
		for (int i = 0; i < 15; i++) {
			pistons.draw(batch, 1);
		}
		verify(batch, atLeastOnce()).draw(any(Texture.class), any(float[].class), anyInt(), anyInt());
		// Forgets the draws so far, so the never check sees only the draw made after the steam is
		// hidden.
		clearInvocations(batch);
		pistons.setSteamVisible(false);
		pistons.draw(batch, 1);
		verify(batch, never()).draw(any(Texture.class), any(float[].class), anyInt(), anyInt());
	}
}
