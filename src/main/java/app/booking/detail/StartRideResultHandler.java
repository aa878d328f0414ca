/*
 * Reacts on the booking detail fragment to a UiState whose success data is a Boolean. A true value
 * shows an alert through the fragment with a BookingDialogAction built from the fragment and 4. A
 * false value shows a short Snackbar with the start-early message anchored to the buttonL view. A
 * FailureState shows its message in a Snackbar on the binding root, and other states change
 * nothing. Unlike the mapping lambdas, invoke ignores invokeSuspend's return and always returns
 * Unit.
 */
package app.booking.detail;

import com.google.android.material.snackbar.Snackbar;
import android.view.View;

import app.di.FailureState;
import app.di.SuccessState;
import app.di.UiState;
import app.ui.binding.BookingActionsBaseBinding;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.booking.detail.BookingDetailFragment;

public final class StartRideResultHandler extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final BookingDetailFragment fragment;

    public StartRideResultHandler(BookingDetailFragment bookingDetailFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = bookingDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StartRideResultHandler startRideResultHandler = new StartRideResultHandler(this.fragment, continuation);
        startRideResultHandler.value = obj;
        return startRideResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartRideResultHandler startRideResultHandler = (StartRideResultHandler) create((UiState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        // Only the side effects matter here, so the result of invokeSuspend is dropped.
        startRideResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiState uiState = (UiState) this.value;
        boolean z = uiState instanceof SuccessState;
        BookingDetailFragment bookingDetailFragment = this.fragment;
        if (z) {
            // The SuccessState data is cast to Boolean and unboxed directly.
            if (((Boolean) ((SuccessState) uiState).data).booleanValue()) {
                bookingDetailFragment.showAlert(new BookingDialogAction(bookingDetailFragment, 4));
            } else {
                y0.g_2 bindingUtil = bookingDetailFragment.binding;
                gd.c_2.f(bindingUtil);
                View view = ((BookingActionsBaseBinding) bindingUtil).buttonL;
                String string = view.getContext().getString(R.string.msg_start_ride_early);
                Snackbar make = Snackbar.make(view, string, Snackbar.LENGTH_SHORT);
                // Anchoring to the same view places the Snackbar above the button instead of at
                // the bottom of the screen.
                make.setAnchorView(view);
                make.show();
            }
        } else if (uiState instanceof FailureState) {
            FailureState failureState = (FailureState) uiState;
            View view2 = bookingDetailFragment.binding.getRoot();
            // The failure message goes to the root view with no anchor.
            Snackbar.make(view2, failureState.message, Snackbar.LENGTH_SHORT).show();
        }
        return re.j_2.a;
    }
}
