/*
 * Turns a list of bookings into rows and sends row taps and the row's button to the two callbacks.
 * Assigning items redraws the whole list. Each bind fills the texts through Holder.bind, then uses
 * the booking's state to decide where a tap goes and which action the button sends.
 */
package upcoming

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.booking.BookingListModel
import app.booking.BookingState
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.booking.upcoming.BookingActionCallback
import com.caltelin.driver.ui.booking.upcoming.BookingItemAction
import com.caltelin.driver.ui.booking.upcoming.UpcomingBookingItem

/**
 * The upcoming bookings: date and time, pick-up, destination, price and the booking's status. A tap opens
 * the booking, or the web job page for the job in progress; the row offers Pick up while the booking is
 * allocated or acknowledged and Arrived once on route.
 */
class UpcomingBookingsAdapter(
    private val actionCallback: (BookingActionCallback) -> Unit,
    private val bookingCallback: (BookingItemAction, UpcomingBookingItem) -> Unit,
) : RecyclerView.Adapter<UpcomingBookingsAdapter.Holder>() {

    /**
     * Every assignment, even of the same list, calls notifyDataSetChanged, so all visible rows
     * bind again; nothing compares the old and new items.
     */
    var items: List<BookingListModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Views are looked up once per inflated row and the holder is reused for other bookings, so
     * bind must set every text and visibility each time; requireViewById throws if item_booking
     * lacks one of these ids.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = view.requireViewById(R.id.lbl_booking_time)
        val pickup: TextView = view.requireViewById(R.id.lbl_booking_pickup)
        val drop: TextView = view.requireViewById(R.id.lbl_booking_drop)
        val amount: TextView = view.requireViewById(R.id.lbl_booking_amount)
        val status: TextView = view.requireViewById(R.id.text_booking_status)
        val action: Button = view.requireViewById(R.id.btnStartRide)

        /** Fills the row's texts; shared with the history list. */
        fun bind(item: BookingListModel) {
            val context = itemView.context
            // Example: localId 7, bookedDate "1 Jan", bookedTime "10:00" gives "#7  1 Jan 10:00",
            // with two spaces after the id.
            time.text = "#" + item.localId + "  " + item.bookedDate + " " + item.bookedTime
            pickup.text = item.pickupAddress
            drop.text = item.dropAddress
            amount.text = context.getString(R.string.bookings_amount, item.amount)
            // A null status gives an empty, hidden label; both are set because a recycled row may
            // still show the last booking's status.
            status.text = item.bookingStatus.orEmpty()
            status.isVisible = item.bookingStatus != null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_booking, parent, false))

    /**
     * Both listeners are replaced on every bind and capture this item's state and row, so a
     * recycled holder never acts for the booking it showed before.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.bind(item)
        val row = UpcomingBookingItem(item.bookingId)
        val state = item.status
        // Example: an ARRIVED booking reports CAB9GO_OPENED and navigates with its bookingId,
        // while a CANCELLED or ALLOCATED one sends OPEN to bookingCallback.
        holder.itemView.setOnClickListener { view ->
            if (state == BookingState.ON_ROUTE || state == BookingState.ARRIVED || state == BookingState.PASSENGER_ON_BOARD) {
                actionCallback(BookingActionCallback.CAB9GO_OPENED)
                view.findNavController().navigate(R.id.cab9GoWebFragment, bundleOf("bookingId" to item.bookingId))
            } else {
                bookingCallback(BookingItemAction.OPEN, row)
            }
        }
        // ON_ROUTE maps to MARK_AS_ARRIVED and every other state maps to PICK_UP; the next line
        // hides the button outside ALLOCATED, ACKNOWLEDGED and ON_ROUTE, so an ARRIVED row
        // computes PICK_UP but shows no button.
        val action = if (state == BookingState.ON_ROUTE) BookingItemAction.MARK_AS_ARRIVED else BookingItemAction.PICK_UP
        holder.action.isVisible = state == BookingState.ALLOCATED || state == BookingState.ACKNOWLEDGED || state == BookingState.ON_ROUTE
        holder.action.setText(if (action == BookingItemAction.PICK_UP) R.string.bookings_pick_up else R.string.bookings_arrived)
        holder.action.setOnClickListener { bookingCallback(action, row) }
    }

    override fun getItemCount(): Int = items.size
}
