package app.home;

import com.caltelin.driver.ui.home.HomeActivity;
import com.google.android.play.core.install.zza;

import app.logging.LogTreeRegistry;
import app.ui.flow.HomeLauncher;
import runtime.Intrinsics;
import update.InstallStateListener;

public final class AppUpdateDownloadListener implements InstallStateListener {

    public final HomeActivity activity;

    public AppUpdateDownloadListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Status 2 logs download progress as a percentage, and status 11 hands over to
     * onUpdateDownloaded. Other statuses are ignored.
     */
    public final void onStateUpdate(zza state) {
        HomeLauncher companion = HomeActivity.Companion;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        int status = state.a;
        if (status == 2) {
            // The float cast avoids integer division: 512 of 2048 logs 25.0. A zero divisor gives
            // NaN or Infinity rather than an exception.
            float progress = (float) state.b / state.c * 100;
            LogTreeRegistry.root.log("Downloading " + progress + "%");
        } else if (status == 11) {
            homeActivity.onUpdateDownloaded();
        }
    }
}
