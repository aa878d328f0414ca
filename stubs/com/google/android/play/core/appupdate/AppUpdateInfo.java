package com.google.android.play.core.appupdate;

/** Stands for Play Core's AppUpdateInfo: what the store knows of a newer version. */
public final class AppUpdateInfo {
    private final int availability;

    AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }
}
