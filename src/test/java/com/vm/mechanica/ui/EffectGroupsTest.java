package com.vm.mechanica.ui;

import static com.vm.mechanica.GdxTests.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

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
        when(batch.getTransformMatrix()).thenReturn(new Matrix4());
    }

    private float drawn(final Group group, final ParticleEmitter emitter) {
        final float before = emitter.getPercentComplete();
        group.draw(batch, 1);
        return emitter.getPercentComplete() - before;
    }

    @Test
    public void flaskBoilsWhenAsked() throws ReflectiveOperationException {
        final FlaskGroup flask = new FlaskGroup(atlas, shader);
        flask.loadBoil(atlas);
        final ParticleEffect boil = (ParticleEffect) field(flask, "boilEffect");
        assertEquals(5, boil.getEmitters().size);
        assertTrue(boil.findEmitter("flaskMainBoil").isComplete() && boil.findEmitter("flaskRightBoil").isComplete());
        flask.setBoiling(true);
        assertFalse(boil.findEmitter("flaskMainBoil").isComplete() || boil.findEmitter("flaskLeftBoil").isComplete());

        assertNotEquals(0, drawn(flask, boil.findEmitter("flaskMainBoil")), 0);
        flask.setBoilVisible(false);
        assertEquals(0, drawn(flask, boil.findEmitter("flaskMainBoil")), 0);
    }

    @Test
    public void fluidFlowsWhileShown() throws ReflectiveOperationException {
        final FluidTubeGroup tubes = new FluidTubeGroup(atlas, shader);
        tubes.loadFluid(atlas);
        final ParticleEffect fluid = (ParticleEffect) field(tubes, "fluidEffect");
        tubes.loadFluid(atlas);
        assertSame(fluid, field(tubes, "fluidEffect"));

        assertNotEquals(0, drawn(tubes, fluid.getEmitters().first()), 0);
        tubes.setFluidVisible(false);
        assertEquals(0, drawn(tubes, fluid.getEmitters().first()), 0);
    }

    /**
     * @return how far the piston moves in a second and a half
     */
    private static float stroke(final PistonCylinder piston) {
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
        pistons.draw(batch, 1);
        assertEquals(0, stroke(piston), 0);

        final float[] levels = { 40, 70, 100, 40 };
        for (float level : levels) {
            GdxTests.tap(pistons.getChildren().peek());
            assertEquals(level, stroke(piston), 0.5f);
        }
        pistons.setEnabled(false);
        assertEquals(rest, piston.getY(), 0);
        assertEquals(0, stroke(piston), 0);
        pistons.setEnabled(true);
        assertEquals(40, stroke(piston), 0.5f);

        // steam is drawn only while the pistons run and it is shown
        verify(batch, never()).draw(any(Texture.class), any(float[].class), anyInt(), anyInt());
        for (int i = 0; i < 15; i++) {
            pistons.draw(batch, 1);
        }
        verify(batch, atLeastOnce()).draw(any(Texture.class), any(float[].class), anyInt(), anyInt());
        clearInvocations(batch);
        pistons.setSteamVisible(false);
        pistons.draw(batch, 1);
        verify(batch, never()).draw(any(Texture.class), any(float[].class), anyInt(), anyInt());
    }
}
