package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;

/**
 * Stand-in for Firebase Cloud Messaging, which needs Google's servers: the registration token is
 * made once on this device (from the installation id) and kept in its preferences.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        android.content.Context context = FirebaseApp.getInstance().getApplicationContext();
        String fid = FirebaseInstallations.stored(context, "fid");
        return Tasks.forResult(fid + ":APA91b" + FirebaseInstallations.stored(context, "token"));
    }
}
