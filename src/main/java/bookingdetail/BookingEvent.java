/*
 * Describes navigation to the expense screen for one booking. The action id is
 * R.id.addBookingExpenseFragment, and a fresh bundle carries the id under the key "bookingId".
 */
package bookingdetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.caltelin.androidApp.Driver.R;

/** From the booking detail to adding an expense to that booking. */
public final class BookingEvent implements NavDirections {
    public final String bookingId;

    public BookingEvent(String bookingId) {
        this.bookingId = bookingId;
    }

    @Override
    public int getActionId() {
        return R.id.addBookingExpenseFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("bookingId", this.bookingId);
        return bundle;
    }
}
