/*
 * Draws the large left and right tubes and the centre tube through a shader. It can add a fluid
 * particle effect at a fixed point, loaded once by loadFluid. The effect is advanced and drawn by
 * this group's draw, and only while fluidVisible is true.
 */
package com.vm.mechanica.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Disposable;
import com.vm.graphics.util.GdxUtils;

public final class FluidTubeGroup extends ShaderGroup implements Disposable {
	
	/*#######################################################
	 * Data
	 */
	private ParticleEffect fluidEffect;
	private boolean fluidVisible = true;
	
	/*#######################################################
	 * Life cycle
	 */
	public FluidTubeGroup(TextureAtlas atlas, ShaderProgram shader) {
		super(shader);
				
		final AtlasImage leftTube = AtlasImage.create(atlas, "tube_big_left");
		leftTube.placeAt(0, 0);
		addActor(leftTube);
		
		// Uses the same region as the left tube with the extra flag set, placed at x = 2640.
		final AtlasImage rightTube = AtlasImage.create(atlas, "tube_big_left", true);
		rightTube.placeAt(2640, 0);
		addActor(rightTube);
		
		final AtlasImage centerTube = AtlasImage.create(atlas, "tube_center");
		centerTube.placeAt(770, 446);
		addActor(centerTube);
	}	
	
	/*#######################################################
	 * Fluid
	 */
	public final void loadFluid(TextureAtlas atlas) {
		// Loads the effect only if it does not exist yet, so repeated calls keep the same one.
		if(fluidEffect == null) {
			this.fluidEffect = new ParticleEffect();
			this.fluidEffect.load(Gdx.files.internal("particles/fluid_center.p"), atlas);
			this.fluidEffect.setPosition(1088, 712);
			GdxUtils.prepareEffect(this.fluidEffect);
		}
	}
	
	public final void setFluidVisible(boolean fluidVisible) {
		this.fluidVisible = fluidVisible;
	}
	
	/*#######################################################
	 * Life cycle
	 */
	@Override
	public final void dispose() {
		if(fluidEffect != null)
			fluidEffect.dispose();
	}
	
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		// While hidden the effect is not advanced, because ParticleEffect.draw with a delta both
		// updates and renders.
		if(fluidEffect != null && fluidVisible)
			fluidEffect.draw(batch, Gdx.graphics.getDeltaTime());
	}
}
