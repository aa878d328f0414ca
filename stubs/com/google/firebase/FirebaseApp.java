package com.google.firebase;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Stand-in for Firebase's app object (firebase-common), which needs Google's servers: it only
 * holds the application context for the installations and messaging stand-ins. Called members only.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Each call replaces the default app here, unlike Firebase, where a second initializeApp hands
     * back the app already made.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        if (type == FirebaseInstallationsApi.class || type == FirebaseInstallations.class) return (T) FirebaseInstallations.getInstance(this);
        if (type == FirebaseMessaging.class) return (T) FirebaseMessaging.getInstance();
        throw new IllegalArgumentException("No component " + type.getName());
    }
}
