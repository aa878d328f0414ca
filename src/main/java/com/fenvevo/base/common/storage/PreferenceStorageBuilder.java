/*
 * Wraps Android SharedPreferences behind the PreferenceStorage interface: build opens the named
 * preferences file in private mode through the injected Context and returns a
 * SharedPreferenceStorage over it. Each put or remove opens its own editor and finishes with
 * apply, so the change is visible to reads at once while the disk write happens asynchronously and
 * reports no failure. Reads go straight to SharedPreferences with the caller's default.
 */
package com.fenvevo.base.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public final class PreferenceStorageBuilder {

    private final Context context;

    @Inject
    public PreferenceStorageBuilder(Context context) {
        this.context = context;
    }

    /**
     * Creates a new [com.fenvevo.base.common.storage.PreferenceStorage] based on [android.content.SharedPreferences] passing a name to the Android
     * context.
     *
     * @param fileName the name of the SharedPreferences file
     * @return a new SharedPreferenceStorage.
     */
    public final PreferenceStorage build(String fileName) {
        // The Context hands out one SharedPreferences object per file name, so two builds with the
        // same name wrap the same data.
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return new SharedPreferenceStorage(sharedPreferences);
    }

    /**
     * A [com.fenvevo.base.common.storage.PreferenceStorage] which uses [android.content.SharedPreferences].
     *
     * @param sharedPreferences the SharedPreferences used to store items
     */
    public static final class SharedPreferenceStorage implements PreferenceStorage {

        private final SharedPreferences sharedPreferences;

        public SharedPreferenceStorage(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        @Override
        public boolean contains(String key) {
            // True for a key of any stored type, so a key written as an int also counts.
            return sharedPreferences.contains(key);
        }

        @Override
        public void put(String key, String value) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Each put commits only its own single change; several puts in a row mean several
            // separate apply calls.
            editor.putString(key, value).apply();
        }

        @Override
        public void put(String key, int value) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(key, value).apply();
        }

        @Override
        public void put(String key, boolean value) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, value).apply();
        }

        @Override
        public void put(String key, long value) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(key, value).apply();
        }

        @Override
        public boolean getBoolean(String key, boolean defValue) {
            // Reading a key stored under another type, such as a String read with getBoolean,
            // makes SharedPreferences throw ClassCastException.
            return sharedPreferences.getBoolean(key, defValue);
        }

        @Override
        public int getInt(String key, int defValue) {
            return sharedPreferences.getInt(key, defValue);
        }

        @Override
        public long getLong(String key, long defValue) {
            return sharedPreferences.getLong(key, defValue);
        }

        @Override
        public String getString(String key) {
            // Returns null when the key is absent, since no default can be given here.
            return sharedPreferences.getString(key, null);
        }

        @Override
        public void remove(String key) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key).apply();
        }
    }
}
