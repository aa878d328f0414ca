/*
 * Applies each UiState from an offer-accept request to the booking offer screen. The progress bar
 * is visible only during ProgressState and gone in every other state. On success, a booking whose
 * status is ON_ROUTE shows a toast, opens HomeActivity with the booking id and closes the offer
 * screen. A successful booking with any other status switches the screen to its accepted state. On
 * failure, the state's message is shown. For each state, invoke builds a fresh instance with
 * create and runs invokeSuspend.
 */
package app.booking.offer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.booking.offers.BookingOfferActivity;
import com.caltelin.driver.ui.home.HomeActivity;

import app.booking.BookingState;
import app.di.FailureState;
import app.di.ProgressState;
import app.di.SuccessState;
import app.di.UiState;
import gd.c_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OfferAcceptCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The UiState passed to create, read once per run.
     */
    public Object L$0;
    public final BookingOfferActivity this$0;

    public OfferAcceptCollector(BookingOfferActivity $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OfferAcceptCollector offerAcceptCollector = new OfferAcceptCollector(this.this$0, continuation);
        offerAcceptCollector.L$0 = obj;
        return offerAcceptCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((OfferAcceptCollector) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        UiState state = (UiState) this.L$0;
        View view = this.this$0.getBinding().pBarBookingOffer;
        c_2.h(view, "pBarBookingOffer");
        View $this$progressBar_u24lambda_u2d9 = view;
        if (state instanceof ProgressState) {
            // The visibility is only written when it differs from the wanted value, so repeated
            // states leave the view untouched.
            if ($this$progressBar_u24lambda_u2d9.getVisibility() != View.VISIBLE) {
                $this$progressBar_u24lambda_u2d9.setVisibility(View.VISIBLE);
            }
        } else if ($this$progressBar_u24lambda_u2d9.getVisibility() != View.GONE) {
            $this$progressBar_u24lambda_u2d9.setVisibility(View.GONE);
        }
        if (state instanceof SuccessState) {
            // A SuccessState here must carry a Booking; any other data type fails with a
            // ClassCastException.
            Booking booking = (Booking) ((SuccessState) state).data;
            if (booking.status == BookingState.ON_ROUTE) {
                Toast.makeText(this.this$0, R.string.msg_booking_accepted, Toast.LENGTH_SHORT).show();
                Intent homeIntent = new Intent(this.this$0, HomeActivity.class);
                // The accepted booking's id is passed to HomeActivity in the extra named
                // accepted_booking_id.
                homeIntent.putExtras(pf.y_2.a(new Pair<>("accepted_booking_id", booking.id)));
                this.this$0.startActivity(homeIntent);
                // finish runs after startActivity, so the offer screen closes once home is
                // launched and back does not return to it.
                this.this$0.finish();
            } else {
                // For a status other than ON_ROUTE, the offer screen stays open and shows the
                // accepted state.
                this.this$0.showAcceptState(true);
            }
        } else if (state instanceof FailureState) {
            this.this$0.showError(((FailureState) state).message);
        }
        return Unit.INSTANCE;
    }
}
