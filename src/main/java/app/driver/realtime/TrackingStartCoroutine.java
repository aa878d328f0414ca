/*
 * Coroutine body that reacts to each UiState emission. On a SuccessState holding a MobileState, it
 * first refreshes the tracking notification if ViewBindings.isTrackingEnabled allows it. It then
 * starts location tracking unless the location manager's trackingJob is already active. The
 * notification, posted under id 1001 on the tracking channel, shows the app name plus the tracking
 * label as its title and an online or offline message taken from the driver status. Any other
 * UiState is ignored.
 */
package app.driver.realtime;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.MobileState;
import com.caltelin.driver.location.SharedLocationManager;
import com.caltelin.driver.services.Cab9DriverService;
import app.booking.DriverStatus;
import app.di.SuccessState;
import app.di.UiState;
import v7.ViewBindings;

import java.util.Locale;

public final class TrackingStartCoroutine extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the UiState bound by create, read once by invokeSuspend.
     */
    public Object state;
    public final Cab9DriverService service;

    public TrackingStartCoroutine(Cab9DriverService cab9DriverService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = cab9DriverService;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        TrackingStartCoroutine trackingStartCoroutine = new TrackingStartCoroutine(this.service, continuation);
        trackingStartCoroutine.state = obj;
        return trackingStartCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrackingStartCoroutine trackingStartCoroutine = (TrackingStartCoroutine) create((UiState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        trackingStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UiState uiState = (UiState) this.state;
        if (uiState instanceof SuccessState) {

            // The cast assumes every SuccessState reaching here carries a MobileState; any other
            // data type throws ClassCastException.
            MobileState mobileState = (MobileState) ((SuccessState) uiState).data;
            int i = Cab9DriverService.NOTIFICATION_ID;
            Cab9DriverService cab9DriverService = this.service;
            // When tracking is disabled the notification is left untouched, but tracking is still
            // checked and started below.
            if (ViewBindings.isTrackingEnabled(cab9DriverService)) {

                String title;

                    title = cab9DriverService.getString(R.string.app_name) + " " + cab9DriverService.getString(R.string.tracking);
                String content;
                // Only OFFLINE selects the offline text; every other status, null included, gets
                // the online text.
                if (mobileState.status == DriverStatus.OFFLINE) {

                    content = cab9DriverService.getString(R.string.msg_driver_offline);
                } else {

                    content = cab9DriverService.getString(R.string.msg_driver_online);
                }
                gd.c_2.f(content);


                androidx.core.app.NotificationCompat.Builder notificationBuilder11 = new androidx.core.app.NotificationCompat.Builder(cab9DriverService, cab9DriverService.getString(R.string.tracking_location_channel_id_new));
                notificationBuilder11.setContentTitle(title);
                notificationBuilder11.setContentText(content);
                // Later updates under the same id change the notification quietly instead of
                // alerting again.
                notificationBuilder11.setOnlyAlertOnce(true);

                notificationBuilder11.setSmallIcon(R.drawable.ic_notifications);
                // Reusing id 1001 replaces the earlier tracking notification rather than adding a
                // second one.
                androidx.core.app.NotificationManagerCompat.from(cab9DriverService).notify(1001, notificationBuilder11.build());
            }
            SharedLocationManager locationManager = this.service.locationManager();
            kotlinx.coroutines.Job job = locationManager.trackingJob;
            // A missing job, or one that has completed or been cancelled, counts as not running,
            // so tracking is started again.
            boolean z2 = job != null && job.isActive();

            if (!z2) {
                locationManager.startTracking();
            } else {
                app.collect.a_2 logger = ch.c_2.a;
                // Locale.ROOT keeps the upper-casing the same whatever the device language is.
                String upperCase =  "Location updates already running".toUpperCase(Locale.ROOT);

                logger.j(upperCase);
            }
        }
        return re.j_2.a;
    }
}
