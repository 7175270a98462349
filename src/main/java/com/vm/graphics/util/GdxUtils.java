package com.vm.graphics.util;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class GdxUtils {
	
	private GdxUtils() {
	}
	
	/**
	 * @return the region of the atlas with that name and index
	 */
	public static Drawable getDrawable(TextureAtlas atlas, String region, int index) {
		return new TextureRegionDrawable(atlas.findRegion(region, index));
	}
	
	/**
	 * Starts every emitter, so the effect runs from its first draw.
	 */
	public static void prepareEffect(ParticleEffect effect) {
		effect.start();
	}
	
	/**
	 * Sizes the effect, now at oldScale, to newScale.
	 */
	public static void rescaleEffect(ParticleEffect effect, float newScale, float oldScale) {
		effect.scaleEffect(newScale / oldScale);
	}
}
