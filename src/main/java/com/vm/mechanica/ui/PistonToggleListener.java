package com.vm.mechanica.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The piston button: the first tap starts the pistons, each later tap steps their level.
 */
public final class PistonToggleListener extends ClickListener {
	
	private final PistonGroup pistons;
	private boolean started;
	
	public PistonToggleListener(PistonGroup pistons) {
		this.pistons = pistons;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		if(started) {
			pistons.lowerLevel();
		} else {
			pistons.start();
			started = true;
		}
	}
}
