/*
 * Computes an Integer code for a UiState that stays at the default 8 unless every check in a chain
 * passes, which sets it to 0. The chain needs a SuccessState, a HISTORY booking type from the view
 * model, a non-null MobileState whose isOnline() is true, a paymentStatus for which nf.m_2.M0 with
 * "success" returns false, a CARD or CASH payment method, and a non-null pickup time under 30
 * minutes old. create and invoke store the state in a fresh instance and run invokeSuspend on it.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.BookingType;
import com.caltelin.driver.data.models.MobileState;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.booking.ImageSource;
import app.di.SuccessState;
import app.di.UiState;

public final class CancelAllowedLoader extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;
    /**
     * Source of the booking type and of the mobile repository's current state, both read on each
     * call.
     */
    public final BookingDetailViewModel viewModel;

    public CancelAllowedLoader(BookingDetailViewModel bookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CancelAllowedLoader cancelAllowedLoader = new CancelAllowedLoader(this.viewModel, continuation);
        cancelAllowedLoader.result = obj;
        return cancelAllowedLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelAllowedLoader) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj3 = this.result;
        int i = 8;
        if (obj3 instanceof SuccessState) {
            if (this.viewModel.getBookingType() == BookingType.HISTORY) {
                MobileState mobileState = this.viewModel.mobileRepository.state.mobileState;
                if (mobileState != null && mobileState.isOnline()) {
                    Booking booking = (Booking) ((SuccessState) obj3).data;
                    if (!nf.m_2.M0(booking.paymentStatus, "success", true)) {
                        ImageSource paymentMethod = booking.paymentMethod;
                        // Visible for card or cash bookings whose pickup time is under 30 minutes ago
                        if (paymentMethod == ImageSource.CARD || paymentMethod == ImageSource.CASH) {
                            // Elapsed minutes are truncated: a pickup 29 min 59 s ago gives 29 and
                            // passes, while 30 min 0 s gives 30 and fails. A pickup in the future
                            // gives a negative duration and also passes.
                            if (booking.pickupTime != null && org.threeten.bp.Duration.between(booking.pickupTime, org.threeten.bp.Instant.now()).getSeconds() / 60L < 30L) {
                                i = 0;
                            }
                        }
                    }
                }
            }
        }
        return new Integer(i);
    }
}
