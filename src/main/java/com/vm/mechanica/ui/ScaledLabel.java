package com.vm.mechanica.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * A label placed by layout coordinates. It has no size of its own: its alignment centres the
 * text, at the label's font scale, on the point (or ends it there when aligned right).
 */
public final class ScaledLabel extends Label {
	
	public ScaledLabel(LabelStyle style) {
		super("", style);
	}
	
	public final void placeAt(float centerX, float y) {
		setBounds(centerX * AtlasImage.LAYOUT_SCALE, AtlasImage.WORLD_HEIGHT - y * AtlasImage.LAYOUT_SCALE, 0, 0);
	}
}
