package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

/** Stand-in for the installations interface (firebase-installations-interop). Called members only. */
public interface FirebaseInstallationsApi {
    Task<String> getId();
}
