/*
 * Applies each UiState from the booking offer flow to the offer screen. The progress bar and
 * button locking follow ProgressState. On success, the offer payload is read from the second
 * element of a Pair, and the driver status comes from the view model's mobile state store. A
 * driver who is ON_JOB or CLEARING gets the accepted state directly. Otherwise, reminder offers
 * and offers flagged en route after accept send a refresh-upcoming intent and start an
 * OfferRefreshLambda with the view model. All other offers show the not-accepted state. On
 * failure, the state's message is shown.
 */
package app.booking.offer;

import android.content.Intent;
import android.view.View;

import com.caltelin.driver.data.models.BookingOfferPayload;
import com.caltelin.driver.data.models.MobileState;
import com.caltelin.driver.ui.booking.offers.BookingOfferActivity;
import com.caltelin.driver.ui.booking.offers.BookingOfferViewModel;
import com.google.android.gms.internal.measurement.n4_2;

import app.booking.DriverStatus;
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

public final class OfferStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final BookingOfferActivity this$0;

    public OfferStateCollector(BookingOfferActivity $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OfferStateCollector offerStateCollector = new OfferStateCollector(this.this$0, continuation);
        offerStateCollector.L$0 = obj;
        return offerStateCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((OfferStateCollector) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.l0($result);
        UiState state = (UiState) this.L$0;
        View view = this.this$0.getBinding().pBarBookingOffer;
        c_2.h(view, "pBarBookingOffer");
        // The literals below are the View codes 0 for VISIBLE and 8 for GONE; the bar is visible
        // only in ProgressState.
        View $this$progressBar_u24lambda_u2d9 = view;
        if (state instanceof ProgressState) {
            if ($this$progressBar_u24lambda_u2d9.getVisibility() != 0) {
                $this$progressBar_u24lambda_u2d9.setVisibility(0);
            }
        } else if ($this$progressBar_u24lambda_u2d9.getVisibility() != 8) {
            $this$progressBar_u24lambda_u2d9.setVisibility(8);
        }
        // During progress, both buttons are disabled so that no second action can start while the
        // request is pending.
        if (state instanceof ProgressState) {
            this.this$0.getBinding().acceptButton.setEnabled(false);
            this.this$0.getBinding().rejectButton.setEnabled(false);
        } else if (state instanceof SuccessState) {
            // The success data must be a Pair whose second element is the offer payload; the first
            // element is not used here, and the payload may be null.
            BookingOfferPayload payload = (BookingOfferPayload) ((Pair) ((SuccessState) state).data).getSecond();
            MobileState msState = this.this$0.getViewModel().driverData.mobileStateStore.mobileState;
            // A null mobile state gives a null status, which matches neither ON_JOB nor CLEARING,
            // so control reaches the offer checks.
            if ((msState == null ? null : msState.driverStatus) == DriverStatus.ON_JOB) {
                this.this$0.showAcceptState(true);
            } else {
                // The mobile state is read from the store again for the CLEARING check, rather
                // than reusing the value read above.
                MobileState currentState = this.this$0.getViewModel().driverData.mobileStateStore.mobileState;
                if ((currentState == null ? null : currentState.driverStatus) == DriverStatus.CLEARING) {
                    this.this$0.showAcceptState(true);
                } else {
                    // Only reminders and offers flagged en route after accept refresh the upcoming bookings
                    boolean isReminder = false;
                    if (payload != null) {
                        String indexBookingType = payload.offerType;
                        // Because the null and length checks run first, a missing or empty
                        // offerType never counts as a reminder.
                        isReminder = indexBookingType != null && indexBookingType.length() != 0
                                && nf.m_2.M0("Reminder", indexBookingType, true);
                    }
                    if (!isReminder) {
                        // A null payload, or an en-route flag that is not TRUE, counts as not en
                        // route.
                        boolean enRoute = payload != null && c_2.b(payload.isBookingEnRouteAfterAccept, Boolean.TRUE);
                        if (!enRoute) {
                            this.this$0.showAcceptState(false);
                            // This early return skips both the refresh intent and the view-model
                            // refresh, so only reminders and en-route offers reach them.
                            return Unit.INSTANCE;
                        }
                    }
                    n1.b_2 instance = n1.b_2.a(this.this$0);
                    c_2.h(instance, "getInstance(...)");
                    // The intent carries only the action string and no extras.
                    Intent intent = new Intent("com.caltelin.driver.ACTION_REFRESH_UPCOMING");
                    instance.c(intent);
                    BookingOfferViewModel viewModel = this.this$0.getViewModel();
                    // The refresh is started through the view model, with a new OfferRefreshLambda
                    // bound to it.
                    n4_2.B(n4_2.w(viewModel), null, 0, new OfferRefreshLambda(viewModel, null), 3);
                }
            }
        } else if (state instanceof FailureState) {
            // The failure message is shown as it is; the buttons disabled during progress are not
            // re-enabled here.
            this.this$0.showError(((FailureState) state).message);
        }
        return Unit.INSTANCE;
    }
}
