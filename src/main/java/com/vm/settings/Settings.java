/*
 * Base for a group of settings kept in one preferences file, each under a key that starts with the
 * group's prefix. Subclasses override loadSettings and saveSettings and call the read and write
 * helpers from them. Callers go through load and save, and save flushes the file after the writes
 * so that they reach storage.
 */
package com.vm.settings;

import com.badlogic.gdx.Preferences;
import com.vm.storage.SettingsStore;

/**
 * A group of settings in a store, each kept under prefix + key.
 */
public abstract class Settings {

    private final Preferences preferences;
    private final String prefix;

    public Settings(final SettingsStore store) {
        // An empty prefix uses the keys as given.
        this(store, "");
    }

    public Settings(final SettingsStore store, final String prefix) {
        this.preferences = store.getPreferences();
        this.prefix = prefix;
    }

    public final void load() {
        loadSettings();
    }

    public final void save() {
        saveSettings();
        preferences.flush();
    }

    protected void loadSettings() {
    }

    protected void saveSettings() {
    }

    /**
     * Returns defaultValue when the prefixed key is absent.
     */
    protected final boolean read(final String key, final boolean defaultValue) {
        return preferences.getBoolean(prefix + key, defaultValue);
    }

    protected final int read(final String key, final int defaultValue) {
        return preferences.getInteger(prefix + key, defaultValue);
    }

    protected final void write(final String key, final boolean value) {
        preferences.putBoolean(prefix + key, value);
    }

    protected final void write(final String key, final int value) {
        preferences.putInteger(prefix + key, value);
    }
}
