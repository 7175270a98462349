package com.vm.mechanica.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * An image of an atlas region, placed by layout coordinates: x from the left and y from the top
 * of the scene, at twice the world's scale (as ClockWeatherPanel halves its digit slots).
 */
public final class AtlasImage extends Image {
	
	/** The world that holds the whole layout. */
	public static final float WORLD_WIDTH = 1600;
	public static final float WORLD_HEIGHT = 900;
	/** World units per layout unit. */
	static final float LAYOUT_SCALE = 0.5f;
	
	private boolean centered;
	private float centerX;
	private float centerY;
	
	public static AtlasImage create(TextureAtlas atlas, String region) {
		return create(atlas, region, false);
	}
	
	public static AtlasImage create(TextureAtlas atlas, String region, boolean mirrored) {
		TextureRegion textureRegion = atlas.findRegion(region);
		if(mirrored) {
			textureRegion = new TextureRegion(textureRegion);
			textureRegion.flip(true, false);
		}
		final AtlasImage image = new AtlasImage();
		image.setIcon(new TextureRegionDrawable(textureRegion));
		return image;
	}
	
	public static AtlasImage createEmpty() {
		return new AtlasImage();
	}
	
	/** Puts the image's top-left corner at layout coordinates. */
	public final void placeAt(float x, float y) {
		setPosition(x * LAYOUT_SCALE, WORLD_HEIGHT - y * LAYOUT_SCALE - getHeight() * getScaleY());
	}
	
	/**
	 * Puts the image's scaled centre at layout coordinates; it stays there when the icon changes.
	 */
	public final void setCenter(float x, float y) {
		this.centered = true;
		this.centerX = x;
		this.centerY = y;
		center();
	}
	
	private void center() {
		if(centered)
			setPosition(centerX * LAYOUT_SCALE - getWidth() * getScaleX() / 2,
					WORLD_HEIGHT - centerY * LAYOUT_SCALE - getHeight() * getScaleY() / 2);
	}
	
	public final void setIcon(Drawable icon) {
		setDrawable(icon);
		setSize(getPrefWidth(), getPrefHeight());
		center();
	}
	
	public final void setRegion(TextureAtlas atlas, String region) {
		setIcon(new TextureRegionDrawable(atlas.findRegion(region)));
	}
}
