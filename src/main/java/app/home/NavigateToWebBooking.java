/*
 * Opens the booking fragment on the home activity when a booking id arrives. invoke casts the
 * value to String and runs a fresh instance through create. invokeSuspend closes the activity's
 * open panels, navigates with the id as the "bookingId" argument, and then resets the home view
 * model's pendingBooking to null.
 */
package app.home;

import androidx.navigation.NavController;

import androidx.core.os.BundleKt;
import app.runtime.Checks;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.home.HomeActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigateToWebBooking extends SuspendLambda implements Function2 {
    public final HomeActivity activity;
    public Object bookingId;

    public NavigateToWebBooking(final HomeActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    public final Continuation create(final Object bookingId, final Continuation continuation) {
        final NavigateToWebBooking navigateToWebBooking = new NavigateToWebBooking(activity, continuation);
        navigateToWebBooking.bookingId = bookingId;
        return navigateToWebBooking;
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((NavigateToWebBooking) create((String) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        final String bookingId = (String) this.bookingId;
        // A null or empty id does nothing at all, and pendingBooking is not cleared in that case
        // either.
        if (!(bookingId == null || bookingId.length() == 0 ? true : false)) {
            HomeActivity.closeOpenPanels(activity);

            final NavController navController = activity.navController;
            // navController has to be set on the activity before this runs; otherwise the access
            // fails with an uninitialized-property error.
            if (navController == null) {
                Checks.throwUninitializedPropertyAccessException("navController");
                throw null;
            }

            navController.navigate(R.id.cab9GoWebFragment, BundleKt.bundleOf(new Pair("bookingId", bookingId)), null);

            final MutableStateFlow pendingBooking = activity.getHomeViewModel().pendingBooking;
            // pendingBooking is written only after navigate has returned, and only when it is not
            // already null.
            if (!Checks.areEqual(pendingBooking.getValue(), null)) {
                pendingBooking.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
