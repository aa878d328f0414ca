/*
 * Forwards each location update from the activity to the page in the active GoWebController's web
 * view, as a JSON web message. invoke stores the event in a new instance through create and runs
 * invokeSuspend. That method acts only on LocationUpdate events, and only while the activity has a
 * controller whose binding and web view exist. The message is posted with the node origin from
 * ApiEndpoints as its target origin, so only a page loaded from that origin receives it.
 */
package app.home;

import android.location.Location;
import android.net.Uri;
import android.webkit.WebView;

import app.location.LocationEvent;
import app.location.LocationUpdate;
import app.ui.binding.WebViewBinding;
import app.ui.flow.GoWebController;
import com.caltelin.driver.network.ApiEndpoints;
import collections.MapsKt;
import com.caltelin.driver.ui.home.HomeActivity;
import kotlin.Pair;
import core.Unit;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import runtime.RuntimeChecks;
import androidx.webkit.WebViewFeature;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import java.util.Map;

import org.json.JSONObject;

public final class LocationReporter extends SuspendLambda implements Function2 {

    public Object location;
    public final HomeActivity activity;

    public LocationReporter(final HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object any, Continuation continuation) {
        final LocationReporter reporter = new LocationReporter(this.activity, continuation);
        reporter.location = any;
        return reporter;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((LocationReporter) this.create((LocationEvent) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(any);
        final LocationEvent locationEvent = (LocationEvent) this.location;
        if (locationEvent instanceof LocationUpdate) {
            final GoWebController goWebController = this.activity.goWebController;
            if (goWebController != null) {
                final Location location = ((LocationUpdate) locationEvent).location;
                // The driverId entry carries the controller's sessionToken. lat and lon come
                // straight from the Location as doubles, and speed and bearing as floats.
                final Map mapOf = MapsKt.mapOf(
                        new Pair("driverId", goWebController.sessionToken),
                        new Pair("lat", location.getLatitude()),
                        new Pair("lon", location.getLongitude()),
                        new Pair("speed", location.getSpeed()),
                        new Pair("bearing", location.getBearing()));
                // The page receives an envelope whose type is geoLocation and whose data holds the
                // inner object built above.
                any = new JSONObject(MapsKt.mapOf(new Pair("type", "geoLocation"), new Pair("data", new JSONObject(mapOf))));
                final WebViewBinding binding = goWebController.binding;
                if (binding != null) {
                    WebView fifthView = (WebView) binding.fifthView;
                    // postWebMessage may only be called where the POST_WEB_MESSAGE feature is
                    // supported. On other devices the update is dropped without any error.
                    if (fifthView != null && WebViewFeature.isFeatureSupported("POST_WEB_MESSAGE")) {
                        final String s = ((JSONObject) any).toString();
                        WebViewCompat.postWebMessage(fifthView, new WebMessageCompat(s, null), Uri.parse(ApiEndpoints.INSTANCE.getNodeOrigin()));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
