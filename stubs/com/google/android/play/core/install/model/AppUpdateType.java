package com.google.android.play.core.install.model;

/** Stands for Play Core's AppUpdateType values. */
public final class AppUpdateType {
    public static final int FLEXIBLE = 0;

    private AppUpdateType() {
    }
}
