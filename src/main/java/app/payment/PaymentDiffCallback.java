/*
 * Tells DiffUtil whether two list entries are the same item and whether their contents match, for
 * several kinds of list chosen by the type given at construction. Both methods switch on that
 * type: 0 payments, 1 tags, 2 bookings, 3 job-pool bids, 4 chat list entries, any other value
 * ItemModel. areItemsTheSame passes ids to gd.c_2.b, while areContentsTheSame passes whole
 * objects, except bids, which pass their booking. The casts assume every item fits the type; a
 * mismatch throws ClassCastException.
 */
package app.payment;

import androidx.recyclerview.widget.DiffUtil;

import com.caltelin.driver.data.models.JobPoolBidModel;
import com.caltelin.driver.data.models.PaymentModel;
import com.caltelin.driver.data.models.Tag;

import app.booking.BookingListModel;
import chatlist.ChatListItem;
import chatlist.DateItem;
import chatlist.MessageItem;
import app.booking.ItemModel;

/** Item callback shared by several lists; {@code type} selects the kind of item compared. */
public final class PaymentDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed at construction; PaymentAdapter uses 0. Every value outside 0 to 4, negatives
     * included, falls to the ItemModel branch.
     */
    public final int type;

    public PaymentDiffCallback(int type) {
        super();
        this.type = type;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            // Whole models go to gd.c_2.b here; a false result makes DiffUtil report a change and
            // rebind the row.
            case 0: {
                PaymentModel paymentModel = (PaymentModel) oldItem;
                PaymentModel paymentModel2 = (PaymentModel) newItem;
                return gd.c_2.b(paymentModel, paymentModel2);
            }
            case 1: {
                Tag tag = (Tag) oldItem;
                Tag tag2 = (Tag) newItem;
                return gd.c_2.b(tag, tag2);
            }
            case 2: {
                BookingListModel booking = (BookingListModel) oldItem;
                BookingListModel booking2 = (BookingListModel) newItem;
                return gd.c_2.b(booking, booking2);
            }
            case 3: {
                JobPoolBidModel bid = (JobPoolBidModel) oldItem;
                JobPoolBidModel bid2 = (JobPoolBidModel) newItem;
                // Only the bookings are passed, so two bids whose bookings gd.c_2.b accepts count
                // as unchanged whatever their other fields hold.
                return gd.c_2.b(bid.booking, bid2.booking);
            }
            case 4: {
                ChatListItem item = (ChatListItem) oldItem;
                ChatListItem item2 = (ChatListItem) newItem;
                return gd.c_2.b(item, item2);
            }
            default: {
                ItemModel model = (ItemModel) oldItem;
                ItemModel model2 = (ItemModel) newItem;
                return gd.c_2.b(model, model2);
            }
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0: {
                PaymentModel paymentModel = (PaymentModel) oldItem;
                PaymentModel paymentModel2 = (PaymentModel) newItem;
                return gd.c_2.b(paymentModel.id, paymentModel2.id);
            }
            case 1: {
                Tag tag = (Tag) oldItem;
                Tag tag2 = (Tag) newItem;
                return gd.c_2.b(tag.id, tag2.id);
            }
            case 2: {
                BookingListModel booking = (BookingListModel) oldItem;
                BookingListModel booking2 = (BookingListModel) newItem;
                return gd.c_2.b(booking.id, booking2.id);
            }
            case 3: {
                JobPoolBidModel bid = (JobPoolBidModel) oldItem;
                JobPoolBidModel bid2 = (JobPoolBidModel) newItem;
                // Reads booking.id on both bids, so a bid with a null booking throws
                // NullPointerException here.
                return gd.c_2.b(bid.booking.id, bid2.booking.id);
            }
            case 4: {
                ChatListItem item = (ChatListItem) oldItem;
                ChatListItem item2 = (ChatListItem) newItem;
                boolean same;
                // Only items of the same variant can be the same item
                if (item instanceof MessageItem && item2 instanceof MessageItem) {
                    same = gd.c_2.b(((MessageItem) item).id, ((MessageItem) item2).id);
                } else if (item instanceof DateItem && item2 instanceof DateItem) {
                    same = gd.c_2.b(((DateItem) item).id, ((DateItem) item2).id);
                } else {
                    same = false;
                }
                return same;
            }
            default: {
                ItemModel model = (ItemModel) oldItem;
                ItemModel model2 = (ItemModel) newItem;
                return gd.c_2.b(model.id, model2.id);
            }
        }
    }
}
