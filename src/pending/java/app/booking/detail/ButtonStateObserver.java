/*
 * Collects UiState values for two button flows of the booking detail fragment, with the variant
 * choosing the behaviour. Both variants disable the acknowledge button while a ProgressState is
 * shown and enable it for any other state. Variant 0 then reports an acknowledge response with a
 * Snackbar and passes a status pair with the key "rq_refresh_upcoming" to a helper. Every other
 * variant also toggles the start-ride button and, on success, calls refresh and load on the home
 * view model and navigates with a BookingIdEvent for the current booking id. Failures in either
 * variant show their message on the binding root.
 */
package app.booking.detail;

import com.google.android.material.snackbar.Snackbar;
import android.view.View;

import app.di.FailureState;
import app.di.ProgressState;
import app.di.SuccessState;
import app.di.UiState;
import app.ui.binding.BookingActionsBaseBinding;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.GenericResponse;
import com.caltelin.driver.ui.booking.detail.BookingDetailFragment;
import com.google.android.gms.internal.measurement.n4_2;

public final class ButtonStateObserver implements kotlinx.coroutines.flow.FlowCollector {
    // 0: acknowledge request state, otherwise the follow-up action state
    public final int variant;
    public final BookingDetailFragment fragment;

    public ButtonStateObserver(BookingDetailFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object uiState, kotlin.coroutines.Continuation continuation) {
        // Both cases here do the same thing, because handleState switches on the same field
        // itself.
        int i = this.variant;
        kotlin.Unit unit = re.j_2.a;
        switch (i) {
            case 0:
                handleState((UiState) uiState);
                return unit;
            default:
                handleState((UiState) uiState);
                return unit;
        }
    }

    /**
     * Called from a for each emitted state; the variant fixed at construction decides the branch,
     * so one instance serves only one flow.
     */
    public final kotlin.Unit handleState(UiState uiState) {
        kotlin.Unit unit = re.j_2.a;
        int i = this.variant;
        BookingDetailFragment bookingDetailFragment = this.fragment;
        switch (i) {
            case 0:
                // Enabling means "not in progress", so success, failure and any other state all
                // re-enable the button.
                boolean z = !(uiState instanceof ProgressState);
                BookingDetailFragment.getBinding(bookingDetailFragment).btnAcknowledge.setEnabled(z);
                if (uiState instanceof SuccessState) {
                    Object obj = ((SuccessState) uiState).data;
                    // A SuccessState is not enough here: the response's success flag must also
                    // match TRUE, otherwise the err_job_acknowledge message is shown.
                    if (gd.c_2.b(((GenericResponse) obj).success, Boolean.TRUE)) {
                        // Inside this branch the flag is already known to match TRUE, so the
                        // status passed is true.
                        n4_2.I(pf.y_2.a(new kotlin.Pair("status", Boolean.valueOf(((GenericResponse) obj).success.booleanValue()))), bookingDetailFragment, "rq_refresh_upcoming");
                        y0.g_2 bindingUtil = bookingDetailFragment.binding;
                        gd.c_2.f(bindingUtil);
                        View view = ((BookingActionsBaseBinding) bindingUtil).btnStartRide;
                        String string = view.getContext().getString(R.string.msg_job_acknowledged);
                        Snackbar make = Snackbar.make(view, string, Snackbar.LENGTH_SHORT);
                        make.setAnchorView(view);
                        make.show();
                    } else {
                        y0.g_2 bindingUtil2 = bookingDetailFragment.binding;
                        gd.c_2.f(bindingUtil2);
                        View view2 = ((BookingActionsBaseBinding) bindingUtil2).btnStartRide;
                        String string2 = view2.getContext().getString(R.string.err_job_acknowledge);
                        Snackbar make2 = Snackbar.make(view2, string2, Snackbar.LENGTH_SHORT);
                        make2.setAnchorView(view2);
                        make2.show();
                    }
                } else if (uiState instanceof FailureState) {
                    FailureState failureState = (FailureState) uiState;
                    y0.g_2 bindingUtil3 = bookingDetailFragment.binding;
                    gd.c_2.f(bindingUtil3);
                    // The root view receives the failure message, with no anchor.
                    View view3 = ((BookingActionsBaseBinding) bindingUtil3).root;
                    Snackbar.make(view3, failureState.message, Snackbar.LENGTH_SHORT).show();
                }
                return unit;
            default:
                // Both buttons share this enabled state, so neither can be pressed while the
                // follow-up request is in progress.
                boolean z2 = !(uiState instanceof ProgressState);
                BookingDetailFragment.getBinding(bookingDetailFragment).btnAcknowledge.setEnabled(z2);
                y0.g_2 bindingUtil4 = bookingDetailFragment.binding;
                gd.c_2.f(bindingUtil4);
                ((BookingActionsBaseBinding) bindingUtil4).btnStartRide.setEnabled(z2);
                if (uiState instanceof SuccessState) {
                    // refresh and load both run before navigation leaves this screen.
                    bookingDetailFragment.getHomeViewModel().refresh();
                    bookingDetailFragment.getHomeViewModel().load();
                    androidx.navigation.NavController controller = n4_2.t(bookingDetailFragment);
                    // The id comes from this fragment's own navigation arguments, so the event
                    // carries the booking this screen was opened with.
                    String str = ((BookingDetailFragmentArgs) bookingDetailFragment.navArgs.getValue()).bookingId;
                    controller.o(new BookingIdEvent(str));
                } else if (uiState instanceof FailureState) {
                    FailureState failureState2 = (FailureState) uiState;
                    y0.g_2 bindingUtil5 = bookingDetailFragment.binding;
                    gd.c_2.f(bindingUtil5);
                    View view4 = ((BookingActionsBaseBinding) bindingUtil5).root;
                    // A failure leaves the user on this screen with the buttons already re-enabled
                    // above.
                    Snackbar.make(view4, failureState2.message, Snackbar.LENGTH_SHORT).show();
                }
                return unit;
        }
    }
}
