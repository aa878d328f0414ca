/*
 * Holds the diagnostics layout's twelve labels and six progress rings, all looked up once in bind
 * and passed to the constructor by position. getRoot returns the root LinearLayout. Because every
 * parameter of a kind shares one type, the compiler cannot catch a swapped pair, so bind's
 * argument order is the only thing that ties each id to its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout/fragment_app_diagnostics: six checks, each a title, a status and a progress ring. */
public final class BatteryOptimiseBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final MaterialTextView lblBatteryOptimiseStatus, lblBatteryOptimiseTitle, lblDrawOverlayStatus,
            lblDrawOverlayTitle, lblInternetSettingsTitle, lblInternetStatus, lblNotificationCheckTitle,
            lblNotificationStatus, lblSendTestNotificationStatus, lblSendTestNotificationTitle, lblSoundSettingsTitle,
            lblSoundStatus;
    @NonNull public final CircularProgressIndicator pBarBatteryOptimise, pBarDrawOverlay, pBarInternetSettings,
            pBarNotificationSettings, pBarSendTestNotification, pBarSoundSettings;

    /**
     * Pairs do not all come in one order: battery, overlay and test notification pass status
     * before title, while internet, notification and sound pass title before status.
     */
    public BatteryOptimiseBinding(LinearLayout rootView, MaterialTextView batteryStatus, MaterialTextView batteryTitle,
            MaterialTextView overlayStatus, MaterialTextView overlayTitle, MaterialTextView internetTitle,
            MaterialTextView internetStatus, MaterialTextView notificationTitle, MaterialTextView notificationStatus,
            MaterialTextView testNotificationStatus, MaterialTextView testNotificationTitle, MaterialTextView soundTitle,
            MaterialTextView soundStatus, CircularProgressIndicator batteryProgress, CircularProgressIndicator overlayProgress,
            CircularProgressIndicator internetProgress, CircularProgressIndicator notificationProgress,
            CircularProgressIndicator testNotificationProgress, CircularProgressIndicator soundProgress) {
        this.rootView = rootView;
        lblBatteryOptimiseStatus = batteryStatus;
        lblBatteryOptimiseTitle = batteryTitle;
        lblDrawOverlayStatus = overlayStatus;
        lblDrawOverlayTitle = overlayTitle;
        lblInternetSettingsTitle = internetTitle;
        lblInternetStatus = internetStatus;
        lblNotificationCheckTitle = notificationTitle;
        lblNotificationStatus = notificationStatus;
        lblSendTestNotificationStatus = testNotificationStatus;
        lblSendTestNotificationTitle = testNotificationTitle;
        lblSoundSettingsTitle = soundTitle;
        lblSoundStatus = soundStatus;
        // The six rings follow the order battery, overlay, internet, notification, test
        // notification, sound, which differs from the order of the label pairs.
        pBarBatteryOptimise = batteryProgress;
        pBarDrawOverlay = overlayProgress;
        pBarInternetSettings = internetProgress;
        pBarNotificationSettings = notificationProgress;
        pBarSendTestNotification = testNotificationProgress;
        pBarSoundSettings = soundProgress;
    }

    @NonNull
    public static BatteryOptimiseBinding bind(@NonNull View v) {
        // The root is cast to LinearLayout, so a view with any other root type throws
        // ClassCastException; the ids are listed in exactly the constructor's parameter order, and
        // adding a check means adding to both lists in the same place.
        return new BatteryOptimiseBinding((LinearLayout) v, Views.need(v, R.id.lbl_battery_optimise_status),
                Views.need(v, R.id.lbl_battery_optimise_title), Views.need(v, R.id.lbl_draw_overlay_status),
                Views.need(v, R.id.lbl_draw_overlay_title), Views.need(v, R.id.lbl_internet_settings_title),
                Views.need(v, R.id.lbl_internet_status), Views.need(v, R.id.lblNotificationCheckTitle),
                Views.need(v, R.id.lbl_notification_status), Views.need(v, R.id.lbl_send_test_notification_status),
                Views.need(v, R.id.lbl_send_test_notification_title), Views.need(v, R.id.lbl_sound_settings_title),
                Views.need(v, R.id.lbl_sound_status), Views.need(v, R.id.pBar_battery_optimise),
                Views.need(v, R.id.pBar_draw_overlay), Views.need(v, R.id.pBar_internet_settings),
                Views.need(v, R.id.pBar_notification_settings), Views.need(v, R.id.pBar_send_test_notification),
                Views.need(v, R.id.pBar_sound_settings));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
