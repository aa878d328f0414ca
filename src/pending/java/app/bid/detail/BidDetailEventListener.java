/*
 * Implements two listener interfaces, and the constructor keeps nothing from its argument.
 */
package app.bid.detail;

import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment;

public final class BidDetailEventListener implements e8.c_2, nb.a_2 {
    @Override
    public void b(g8.h_2 item) {
        int flag = JobBidBookingDetailFragment.defaultFlag;
    }

    public BidDetailEventListener(o.a_2 dependency) {
    }
}
