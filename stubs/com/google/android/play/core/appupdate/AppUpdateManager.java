package com.google.android.play.core.appupdate;

/**
 * Stands for the store's in-app update service (Play Core), which needs the store on the device.
 * Here no update is ever available.
 */
public interface AppUpdateManager {
}
