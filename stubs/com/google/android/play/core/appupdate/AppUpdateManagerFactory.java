package com.google.android.play.core.appupdate;

import android.content.Context;

/** Stands for Play Core's AppUpdateManagerFactory: a manager that reports no update. */
public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
        };
    }
}
