package com.vm.mechanica.ui;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * One lamp's digit. Its brightness shows through the label's colour.
 */
public final class DigitLabel extends Label {
	
	public DigitLabel(LabelStyle style) {
		super("", style);
	}
	
	public final void setBrightness(float brightness) {
		setColor(brightness, brightness, brightness, 1);
	}
	
	/**
	 * Lays out a changed text first, so that the width is the present text's.
	 */
	@Override
	public final GlyphLayout getGlyphLayout() {
		validate();
		return super.getGlyphLayout();
	}
}
