/*
 * Receives install-state updates from Play Core and passes them to the home screen: status 2 logs
 * the download percentage, status 11 calls the activity's onUpdateDownloaded, and every other
 * status is ignored.
 */
package app.home;

import com.caltelin.driver.ui.home.HomeActivity;
import com.google.android.play.core.install.InstallState;

import app.logging.LogTreeRegistry;
import runtime.Intrinsics;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateDownloadListener implements InstallStateUpdatedListener {

    public final HomeActivity activity;

    public AppUpdateDownloadListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public final void onStateUpdate(InstallState state) {
        HomeActivity.Companion companion = HomeActivity.Companion;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        int status = state.installStatus();
        if (status == 2) {
            // The byte count is cast to float, so the division is not truncated, and the result is
            // scaled by 100. For example, 512 of 2048 bytes gives 25.0. A zero total yields
            // Infinity or NaN rather than an exception.
            float progress = (float) state.bytesDownloaded() / state.totalBytesToDownload() * 100;
            LogTreeRegistry.root.log("Downloading " + progress + "%");
        } else if (status == 11) {
            homeActivity.onUpdateDownloaded();
        }
    }
}
