package com.vm.mechanica.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * A group whose children are drawn with its shader. The batch gets its earlier shader back.
 */
public class ShaderGroup extends Group {
	
	private final ShaderProgram shader;
	
	public ShaderGroup(ShaderProgram shader) {
		this.shader = shader;
	}
	
	/**
	 * Adds a glare at layout coordinates. It takes no touches, so the glass under it does.
	 */
	public final AtlasImage addGlare(TextureAtlas atlas, String region, float x, float y) {
		final AtlasImage glare = AtlasImage.create(atlas, region);
		glare.placeAt(x, y);
		glare.setTouchable(Touchable.disabled);
		addActor(glare);
		return glare;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		final ShaderProgram previous = batch.getShader();
		batch.setShader(shader);
		super.draw(batch, parentAlpha);
		batch.setShader(previous);
	}
}
