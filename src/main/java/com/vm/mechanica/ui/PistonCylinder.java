package com.vm.mechanica.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * One piston: a rod that moves up and down above the cylinders while it runs.
 */
public final class PistonCylinder extends Image {
	
	private static final float REST_Y = 420;
	private static final float FULL_STROKE = 100;
	/**
	 * Radians a second.
	 */
	private static final float SPEED = 6;
	
	/**
	 * The two pistons move in turn.
	 */
	private final float phase;
	private float stroke;
	private float time;
	
	public PistonCylinder(TextureAtlas atlas, float x, boolean left) {
		super(atlas.findRegion("piston"));
		this.phase = left ? 0 : MathUtils.PI;
		setPosition(x, REST_Y);
	}
	
	/**
	 * Runs the piston with a stroke of scale times its full stroke.
	 */
	public final void setLevel(float scale) {
		this.stroke = scale * FULL_STROKE;
	}
	
	/**
	 * Changes the stroke of a running piston; PistonGroup calls it only while enabled.
	 */
	public final void lowerTo(float scale) {
		setLevel(scale);
	}
	
	/**
	 * Stops the piston at rest.
	 */
	public final void reset() {
		this.stroke = 0;
		this.time = 0;
		setY(REST_Y);
	}
	
	@Override
	public final void act(float delta) {
		super.act(delta);
		if(stroke > 0) {
			time += delta;
			setY(REST_Y + stroke * (1 - MathUtils.cos(time * SPEED + phase)) / 2);
		}
	}
}
