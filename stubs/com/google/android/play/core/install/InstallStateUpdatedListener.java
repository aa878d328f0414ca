package com.google.android.play.core.install;

/** Stands for Play Core's InstallStateUpdatedListener. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
