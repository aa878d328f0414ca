/*
 * Pushes the driver's current position into the app config view model when a request pair of a
 * RequestKind and a Boolean flag arrives. Nothing happens unless the flag is true. In that case
 * the fragment's last known Location is read, and a toast reports when there is none. Otherwise
 * independent jobs are launched in the view model's scope: a map route load for dispatch settings
 * that carry a maximum distance, then a nearby job bid load and an account update with the request
 * kind. Like the other handlers, create binds the pair into a new instance before invokeSuspend
 * runs.
 */
package app.home;

import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import app.booking.RequestKind;
import booking.DispatchSettings;
import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.home.AppConfigViewModel;
import com.caltelin.driver.ui.home.HomeFragment;
import com.google.android.gms.internal.measurement.CoroutineLaunchers;
import com.google.android.gms.maps.model.LatLng;
import kotlin.Pair;
import core.Unit;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import runtime.RuntimeChecks;

public final class CurrentLocationModeHandler extends SuspendLambda implements Function2 {

    public Object event;
    public final HomeFragment fragment;

    public CurrentLocationModeHandler(final HomeFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object any, Continuation continuation) {
        final CurrentLocationModeHandler currentLocationModeHandler = new CurrentLocationModeHandler(this.fragment, continuation);
        currentLocationModeHandler.event = any;
        return currentLocationModeHandler;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((CurrentLocationModeHandler) this.create((Pair) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(o);
        final Pair pair = (Pair) this.event;
        // The flag is unboxed directly, so a pair whose second value is null throws here instead
        // of being skipped.
        if ((Boolean) pair.getSecond()) {
            final RequestKind mode = (RequestKind) pair.getFirst();
            final HomeFragment fragment = this.fragment;
            final Location location = fragment.getLocationState().getValue();
            LatLng latLng;
            if (location != null) {
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
            } else {
                latLng = null;
            }
            // With no location yet, the user only sees err_current_location. No job is launched,
            // so updateAccount is not called either.
            if (latLng == null) {
                Context context = fragment.requireContext();
                Toast.makeText(context, R.string.err_current_location, Toast.LENGTH_SHORT).show();
            }
            else {
                final AppConfigViewModel appConfigViewModel = fragment.getAppConfigViewModel();
                // Only a DispatchSettings request with a non-null maxDispatchDistance loads the
                // map route. That distance travels unchanged as the float argument, so for example
                // 5.0f reaches loadMapRoute as 5.0f.
                if (mode instanceof DispatchSettings) {
                    final Float zoom = ((DispatchSettings) mode).maxDispatchDistance;
                    if (zoom != null) {
                        final float floatValue = zoom;
                        CoroutineLaunchers.launch(CoroutineLaunchers.viewModelScope(appConfigViewModel), null, 0, (Function2) (scope, continuation) -> LoadMapRouteKt.loadMapRoute(appConfigViewModel, latLng, floatValue, (Continuation) continuation), 3);
                    }
                }
                // Once a location exists, the bid load and the account update run for every
                // request kind. Each is a separate launch, and nothing here waits for one job
                // before starting the next.
                final AppConfigViewModel appConfigViewModel2 = fragment.getAppConfigViewModel();
                CoroutineLaunchers.launch(CoroutineLaunchers.viewModelScope(appConfigViewModel2), null, 0, (Function2) (scope, continuation) -> LoadNearbyJobBidsKt.loadNearbyJobBids(appConfigViewModel2, latLng, (Continuation) continuation), 3);
                final AppConfigViewModel appConfigViewModel3 = fragment.getAppConfigViewModel();
                CoroutineLaunchers.launch(CoroutineLaunchers.viewModelScope(appConfigViewModel3), null, 0, (Function2) (scope, continuation) -> UpdateAccountKt.updateAccount(appConfigViewModel3, mode, (Continuation) continuation), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
