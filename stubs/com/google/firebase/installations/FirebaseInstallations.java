package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * Stand-in for Firebase Installations, which needs Google's servers: the installation id is made
 * once on this device and kept in its preferences until the app's data is cleared.
 */
public final class FirebaseInstallations implements FirebaseInstallationsApi {
    static final String PREFS = "firebase_installations_standin";
    private static FirebaseInstallations instance;
    private final Context context;

    private FirebaseInstallations(Context context) {
        this.context = context;
    }

    public static FirebaseInstallations getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseInstallations getInstance(FirebaseApp app) {
        if (instance == null || instance.context != app.getApplicationContext()) {
            instance = new FirebaseInstallations(app.getApplicationContext());
        }
        return instance;
    }

    @Override
    public Task<String> getId() {
        return Tasks.forResult(stored(context, "fid"));
    }

    /** The value under the key, made on first use: a random id in the installation-id format. */
    public static synchronized String stored(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String value = prefs.getString(key, null);
        if (value == null) {
            value = "f" + UUID.randomUUID().toString().replace("-", "").substring(0, 21);
            prefs.edit().putString(key, value).apply();
        }
        return value;
    }
}
