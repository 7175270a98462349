package com.vm.mechanica;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;

import java.lang.reflect.Field;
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
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.vm.mechanica.ui.DigitLabel;

/**
 * libGDX without a screen for tests: GL is a mock whose shaders compile, a frame lasts 0.1 s, and
 * preferences files lie in target/.
 */
public final class GdxTests {

    public static TextureAtlas start() {
        if (Gdx.app == null) {
            new HeadlessApplication(new ApplicationAdapter() {
            }) {
                @Override
                public Preferences getPreferences(final String name) {
                    return new HeadlessPreferences(new FileHandle("target/" + name));
                }
            };
            final GL20 gl = mock(GL20.class);
            final Answer<Void> compiled = call -> {
                call.<IntBuffer>getArgument(2).put(0, 1);
                return null;
            };
            doReturn(1).when(gl).glCreateShader(anyInt());
            doReturn(1).when(gl).glCreateProgram();
            doAnswer(compiled).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
            doAnswer(compiled).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
            Gdx.gl = Gdx.gl20 = gl;
            Gdx.graphics = spy(Gdx.graphics);
            doReturn(0.1f).when(Gdx.graphics).getDeltaTime();
        }
        return new TextureAtlas(Gdx.files.internal("mechanica.atlas"));
    }

    /**
     * @return the texts that the visible labels show, lamp digits left out
     */
    public static List<String> texts(final Group group) {
        final List<String> texts = new ArrayList<>();
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Label && !(actor instanceof DigitLabel) && actor.isVisible() && ((Label) actor).getText().length > 0) {
                texts.add(((Label) actor).getText().toString());
            }
        }
        return texts;
    }

    /**
     * @return what the lamps show, a blank lamp as a space
     */
    public static String digits(final Group panel) {
        String digits = "";
        for (Actor actor : panel.getChildren()) {
            if (actor instanceof DigitLabel) {
                final String text = ((DigitLabel) actor).getText().toString();
                digits += text.isEmpty() ? " " : text;
            }
        }
        return digits;
    }

    public static void tap(final Actor actor) {
        for (EventListener listener : actor.getListeners()) {
            ((ClickListener) listener).clicked(null, 0, 0);
        }
    }

    public static Object field(final Object object, final String name) throws ReflectiveOperationException {
        final Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }
}
