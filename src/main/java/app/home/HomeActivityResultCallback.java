/*
 * One callback type serves several activity-result launchers on the home activity, and callbackId
 * decides how each result is read. The multi-permission result (id 0) and the default branch both
 * check for a location grant. On a grant they broadcast the location-permission action and then
 * call onLocationPermissionGranted. Ids 1 to 5 act only through onPermissionResult. Every branch
 * ends by calling onPermissionResult, so the activity is notified whichever launcher returned.
 */
package app.home;

import com.caltelin.driver.ui.home.HomeActivity;

import app.account.AppPermission;
import androidx.activity.result.ActivityResultCallback;
import runtime.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class HomeActivityResultCallback implements ActivityResultCallback {

    /**
     * Set by the creator and never changed. Id 0 expects a Map of permission to Boolean, id 1 a
     * Boolean, and every other id a Void result. A non-null value of the wrong type throws
     * ClassCastException at the cast.
     */
    public final int callbackId;

    public final HomeActivity activity;

    public HomeActivityResultCallback(HomeActivity homeActivity, int i) {
        this.callbackId = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.callbackId) {
            case 0: {
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNull(map);
                // true when every requested permission was granted
                boolean allGranted = true;
                // An empty map skips the loop and leaves allGranted true, so the grant steps still
                // run. Otherwise the loop stops at the first false value: {fine: true, coarse:
                // false} ends with allGranted false, and only onPermissionResult runs.
                if (!map.isEmpty()) {
                    Iterator it = map.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (allGranted) {
                    HomeActivity homeActivity = this.activity;
                    homeActivity.sendAction("com.caltelin.driverapp.services.ACTION_LOCATION_PERMISSION_GRANTED");
                    homeActivity.onLocationPermissionGranted();
                }
                this.activity.onPermissionResult();
                return;
            }
            case 1: {
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onPermissionResult();
                return;
            }
            case 2: {
                Void result = (Void) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onPermissionResult();
                return;
            }
            case 3: {
                Void result = (Void) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onPermissionResult();
                return;
            }
            case 4: {
                Void result = (Void) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onPermissionResult();
                return;
            }
            case 5: {
                Void result = (Void) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onPermissionResult();
                return;
            }
            // A Void result carries no grant information. This branch therefore asks
            // AppPermission.GPS directly whether the permission is now held, then runs the same
            // grant steps as id 0.
            default: {
                Void result = (Void) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (AppPermission.GPS.isGranted(this.activity)) {
                    HomeActivity homeActivity = this.activity;
                    homeActivity.sendAction("com.caltelin.driverapp.services.ACTION_LOCATION_PERMISSION_GRANTED");
                    homeActivity.onLocationPermissionGranted();
                }
                this.activity.onPermissionResult();
                return;
            }
        }
    }
}
