package com.google.android.play.core.install;

/** Stands for Play Core's InstallState: the status and progress of an update's download. */
public abstract class InstallState {
    public abstract int installStatus();

    public abstract long bytesDownloaded();

    public abstract long totalBytesToDownload();
}
