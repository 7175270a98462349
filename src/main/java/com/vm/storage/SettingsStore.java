package com.vm.storage;

import com.badlogic.gdx.Preferences;

/**
 * Where settings are kept: a libGDX preferences file, which the scene and the settings screen
 * open under one name.
 */
public final class SettingsStore {

    private final Preferences preferences;

    public SettingsStore(final Preferences preferences) {
        this.preferences = preferences;
    }

    public Preferences getPreferences() {
        return preferences;
    }
}
