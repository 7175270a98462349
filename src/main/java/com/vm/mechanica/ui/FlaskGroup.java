/*
 * Draws the static flask and tube images through a shader and can add a boiling particle effect on
 * top. loadBoil must run before setBoiling has any effect. dispose releases the effect and clears
 * it, so a later loadBoil can load it again.
 */
package com.vm.mechanica.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Disposable;
import com.vm.graphics.util.GdxUtils;

public final class FlaskGroup extends ShaderGroup implements Disposable {
	
	// Particles
	private ParticleEffect boilEffect;
	private boolean boilVisible = true;
	
	/*#######################################################
	 * Life cycle
	 */
	public FlaskGroup(TextureAtlas atlas, ShaderProgram shader) {
		super(shader);
		
		AtlasImage flask = AtlasImage.create(atlas, "tube_flask");
		flask.placeAt(211, 798);
		addActor(flask);
		
		AtlasImage bottomLeft = AtlasImage.create(atlas, "tube_bottom_left");
		bottomLeft.placeAt(478, 1382);
		addActor(bottomLeft);
		
		AtlasImage bottomRight = AtlasImage.create(atlas, "tube_bottom_right");
		bottomRight.placeAt(603, 1592);
		addActor(bottomRight);
		
		AtlasImage bottom2Left = AtlasImage.create(atlas, "tube_bottom2_left");
		bottom2Left.placeAt(2022, 1585);
		addActor(bottom2Left);			
		
		AtlasImage bottom2Right = AtlasImage.create(atlas, "tube_bottom2_right");
		bottom2Right.placeAt(2849, 877);
		addActor(bottom2Right);
		
		AtlasImage rightTube = AtlasImage.create(atlas, "tube_small_right");
		rightTube.placeAt(2449, 332);
		addActor(rightTube);
	}
	
	public final void loadBoil(TextureAtlas atlas) {
		if(boilEffect == null) {
			this.boilEffect = new ParticleEffect();
			// Loaded only once. Later calls are no-ops while the effect exists.
			this.boilEffect.load(Gdx.files.internal("particles/fluid2.p"), atlas);
			ParticleEmitter leftBottomEmitter = this.boilEffect.findEmitter("bottomLeft");
			float[] angles = leftBottomEmitter.getAngle().getTimeline();
			// Lowers the second and third entries of the angle timeline on the two bottom
			// emitters, changing the spray angle of each emitter.
			angles[1] -= 0.05f;
			angles[2] -= 0.02f;			
			ParticleEmitter rightBottomEmitter = this.boilEffect.findEmitter("bottomRight");
			angles = rightBottomEmitter.getAngle().getTimeline();
			angles[1] -= 0.01f;
			angles[2] -= 0.01f;
			GdxUtils.prepareEffect(this.boilEffect);
			// The effect starts idle, with the three flask emitters not running.
			setBoiling(false);
		}
	}
	
	/**
	 * Does nothing before loadBoil. allowCompletion stops new particles but lets the ones already
	 * emitted finish.
	 */
	public final void setBoiling(boolean boiling) {
		if(boilEffect != null) {
			if(boiling) {
				this.boilEffect.findEmitter("flaskMainBoil").start();
				this.boilEffect.findEmitter("flaskLeftBoil").start();
				this.boilEffect.findEmitter("flaskRightBoil").start();
			} else {
				this.boilEffect.findEmitter("flaskMainBoil").allowCompletion();
				this.boilEffect.findEmitter("flaskLeftBoil").allowCompletion();
				this.boilEffect.findEmitter("flaskRightBoil").allowCompletion();
			}
		}
	}
	
	public final void setBoilVisible(boolean boilVisible) {
		this.boilVisible = boilVisible;
	}
	
	/*#######################################################
	 * Life cycle
	 */
	@Override
	public final void dispose() {
		if(boilEffect != null) {
			boilEffect.dispose();
			// Cleared so draw skips the effect and loadBoil can reload it.
			boilEffect = null;
		}
	}
	
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// The effect is advanced by the frame delta inside draw. When boilVisible is false it is
		// neither drawn nor advanced, so it resumes where it stopped.
		if(boilEffect != null && boilVisible)
			boilEffect.draw(batch, Gdx.graphics.getDeltaTime());
	}
}
