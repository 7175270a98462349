/*
 * Drives two piston cylinders and two steam effects from a shared level index into scaleLevels.
 * start runs the system once, and lowerLevel steps the level. setEnabled decides whether the
 * cylinders follow the level or sit in their reset state. The steam scale follows the level
 * whether enabled or not.
 */
package com.vm.mechanica.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Disposable;
import com.vm.graphics.util.GdxUtils;

public final class PistonGroup extends Group implements Disposable {
	
	/*#######################################################
	 * Data
	 */
	private static final float[] scaleLevels = { 1.0f, 0.7f, 0.4f };
	/**
	 * Index into scaleLevels, so it starts at scale 0.4.
	 */
	private int level = 2;
	
	private boolean running = false;
	private boolean steamVisible = true;
	private boolean enabled = true;
	
	private Button button;
	
	private PistonCylinder leftPiston, rightPiston;
	
	private ParticleEffect leftSteam, rightSteam;
	
	/*#######################################################
	 * Life cycle
	 */
	public PistonGroup(TextureAtlas atlas) {	
		leftPiston = new PistonCylinder(atlas, 1067f, true);
		addActor(leftPiston);
		
		rightPiston = new PistonCylinder(atlas, 1232.5f, false);
		addActor(rightPiston);
		
		final AtlasImage cylinders = AtlasImage.create(atlas, "pistons_cylinders");
		cylinders.placeAt(1740, 668);
		addActor(cylinders);
		
		this.leftSteam = new ParticleEffect();
		this.leftSteam.load(Gdx.files.internal("particles/steam1.p"), atlas);
		this.leftSteam.setPosition(876, 570);
		
		this.rightSteam = new ParticleEffect();
		this.rightSteam.load(Gdx.files.internal("particles/steam2.p"), atlas);
		this.rightSteam.setPosition(901, 539);
		
		this.button = new Button(GdxUtils.getDrawable(atlas, "button", 0), GdxUtils.getDrawable(atlas, "button", 1));
		// Subtracting the height puts the button's top edge at y = 750.
		this.button.setPosition(1341, 750 - button.getHeight());
		this.button.addListener(new PistonToggleListener(this));
		addActor(this.button);
	}	
	
	/*#######################################################
	 * Control
	 */
	public final void start() {
		// Runs only the first time. The effects start at scale 1.0, so rescaling from 1.0 to the
		// current level's scale sets their size.
		if(!running) {
			running = true;
			final float scale = scaleLevels[level];
			GdxUtils.rescaleEffect(leftSteam, scale, 1.0f);
			GdxUtils.rescaleEffect(rightSteam, scale, 1.0f);
			if(enabled) {
				leftPiston.setLevel(scale);
				rightPiston.setLevel(scale);
			}
		}
	}
	
	public final void lowerLevel() {
		if(running) {
			final float oldScale = scaleLevels[this.level];
			// Steps the index down with wrap-around: 2→1→0→2, so the scale goes 0.4→0.7→1.0→0.4.
			level = (scaleLevels.length + level - 1) % scaleLevels.length;
			final float newScale = scaleLevels[level];
			// Passing the old scale lets the effects be rescaled relative to their current size.
			GdxUtils.rescaleEffect(leftSteam, newScale, oldScale);
			GdxUtils.rescaleEffect(rightSteam, newScale, oldScale);
			// The level changes even while disabled, and setEnabled(true) later applies it to the
			// cylinders.
			if(enabled) {
				leftPiston.lowerTo(newScale);
				rightPiston.lowerTo(newScale);
			}
		}
	}
	
	public final void setSteamVisible(boolean visible) {
		this.steamVisible = visible;
	}
	
	/*#######################################################
	 * Activation
	 */
	public final void setEnabled(boolean enabled) {
		if(this.enabled != enabled) {
			this.enabled = enabled;
			if(this.enabled) {
				// Applies the current level even if start has not been called.
				leftPiston.setLevel(scaleLevels[level]);
				rightPiston.setLevel(scaleLevels[level]);
			} else {
				leftPiston.reset();
				rightPiston.reset();
			}
		}
	}
	
	/*#######################################################
	 * Life cycle
	 */
	@Override
	public final void dispose() {
		leftSteam.dispose();
		rightSteam.dispose();
	}
	
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Steam is advanced and drawn only while running and visible.
		if(running && steamVisible) {
			leftSteam.draw(batch, Gdx.graphics.getDeltaTime());
			rightSteam.draw(batch, Gdx.graphics.getDeltaTime());
		}
	}
}
