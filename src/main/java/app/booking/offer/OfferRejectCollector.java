/*
 * Applies each UiState from an offer-reject request to the booking offer screen. While in
 * progress, the progress bar is shown and both action buttons are disabled. On success, it shows a
 * rejection toast, calls hideLoading and closes the screen. On failure, it calls hideLoading and
 * shows the state's message. The buttons are not re-enabled here, so after a failure they keep
 * whatever state they had.
 */
package app.booking.offer;

import android.view.View;
import android.widget.Toast;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.booking.offers.BookingOfferActivity;

import app.di.FailureState;
import app.di.ProgressState;
import app.di.SuccessState;
import app.di.UiState;
import gd.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OfferRejectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final BookingOfferActivity this$0;

    public OfferRejectCollector(BookingOfferActivity $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OfferRejectCollector offerRejectCollector = new OfferRejectCollector(this.this$0, continuation);
        offerRejectCollector.L$0 = obj;
        return offerRejectCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((OfferRejectCollector) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        UiState state = (UiState) this.L$0;
        View view = this.this$0.getBinding().pBarBookingOffer;
        c_2.h(view, "pBarBookingOffer");
        View $this$progressBar_u24lambda_u2d9 = view;
        // Progress bar: visible only for ProgressState, gone for success, failure or any other
        // state, and written only when it changes.
        if (state instanceof ProgressState) {
            if ($this$progressBar_u24lambda_u2d9.getVisibility() != View.VISIBLE) {
                $this$progressBar_u24lambda_u2d9.setVisibility(View.VISIBLE);
            }
        } else if ($this$progressBar_u24lambda_u2d9.getVisibility() != View.GONE) {
            $this$progressBar_u24lambda_u2d9.setVisibility(View.GONE);
        }
        // ProgressState is tested a second time so that the buttons are locked along with the
        // spinner, which keeps a second accept or reject from starting while this request runs.
        if (state instanceof ProgressState) {
            this.this$0.getBinding().acceptButton.setEnabled(false);
            this.this$0.getBinding().rejectButton.setEnabled(false);
        } else if (state instanceof SuccessState) {
            Toast.makeText(this.this$0, R.string.msg_booking_rejected, Toast.LENGTH_SHORT).show();
            // hideLoading runs before finish on success, just as it does on failure.
            this.this$0.hideLoading();
            this.this$0.finish();
        } else if (state instanceof FailureState) {
            this.this$0.hideLoading();
            // The failure message is passed straight to the activity without any local text.
            this.this$0.showError(((FailureState) state).message);
        }
        return Unit.INSTANCE;
    }
}
