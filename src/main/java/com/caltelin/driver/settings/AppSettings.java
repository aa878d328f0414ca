/*
 * Keeps three user settings in the injected SharedPreferences: whether biometric login is on,
 * whether the permission tutorial is done, and the chosen night mode. Each setter writes with
 * apply(), which updates the in-memory values at once and saves to disk in the background, so a
 * getter called right after a setter sees the new value.
 */
package com.caltelin.driver.settings;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AppSettings {
    public final SharedPreferences preferences;

    @Inject
    public AppSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void setBiometricEnabled(boolean value) {
        // The getter reads this same key, so renaming one side alone makes the flag read false.
        preferences.edit().putBoolean("prefKeyIsBiometricEnabled", value).apply();
    }

    public final boolean isBiometricEnable() {
        return preferences.getBoolean("prefKeyIsBiometricEnabled", false);
    }

    /** Set once the permission check screen has been gone through after a login. */
    public final boolean isPermissionTutorialDone() {
        return preferences.getBoolean("prefKeyIsPermissionTutorialDone", false);
    }

    public final void setPermissionTutorialDone(boolean value) {
        preferences.edit().putBoolean("prefKeyIsPermissionTutorialDone", value).apply();
    }

    /** The chosen night mode (AppCompatDelegate.MODE_NIGHT_*); MODE_NIGHT_UNSPECIFIED until one is chosen. */
    public final int getDisplayMode() {
        return preferences.getInt("prefKeyDisplayMode", -100);
    }

    public final void setDisplayMode(int value) {
        preferences.edit().putInt("prefKeyDisplayMode", value).apply();
    }
}
