/*
 * Keeps the upcoming bookings badge in step with loaded data. Each UiState goes through create
 * into a new instance and then through invokeSuspend. Only a SuccessState updates the badge, using
 * the size of its list; any other state leaves the current count unchanged.
 */
package app.home;

import app.di.SuccessState;
import app.di.UiState;
import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.home.HomeActivity;
import core.Unit;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import runtime.RuntimeChecks;

import java.util.List;

public final class UpcomingBookingsBadgeJob extends SuspendLambda implements Function2 {

    public Object state;
    public final HomeActivity activity;

    public UpcomingBookingsBadgeJob(final HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object any, Continuation continuation) {
        final UpcomingBookingsBadgeJob job = new UpcomingBookingsBadgeJob(this.activity, continuation);
        job.state = any;
        return job;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((UpcomingBookingsBadgeJob) this.create((UiState) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(any);
        final UiState state = (UiState) this.state;
        if (state instanceof SuccessState) {
            final NavController navController = this.activity.navController;
            final NavDestination destination = navController.getCurrentDestination();
            // The badge is skipped while the user is already on the upcoming bookings destination.
            // A null current destination counts as being elsewhere, so the badge is still set.
            if (!(destination != null && destination.getId() == R.id.nav_upcoming_bookings)) {
                // data is cast to List. A success carrying three bookings sets a badge of 3, and
                // an empty list sets 0.
                this.activity.setBadgeCount(R.id.nav_upcoming_bookings, ((List) ((SuccessState) state).data).size());
            }
        }
        return Unit.INSTANCE;
    }
}
