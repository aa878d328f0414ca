package upcoming

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.booking.BookingListModel
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.booking.upcoming.BookingActionCallback
import com.caltelin.driver.ui.booking.upcoming.BookingItemAction
import com.caltelin.driver.ui.booking.upcoming.UpcomingBookingItem

/**
 * The upcoming bookings: date and time, pick-up, destination, price and whether the driver has
 * acknowledged the job. A tap opens the booking; the pick-up button starts an acknowledged job.
 */
class UpcomingBookingsAdapter(
    private val actionCallback: (BookingActionCallback) -> Unit,
    private val bookingCallback: (BookingItemAction, UpcomingBookingItem) -> Unit,
) : RecyclerView.Adapter<UpcomingBookingsAdapter.Holder>() {

    var items: List<BookingListModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = view.requireViewById(R.id.lbl_booking_time)
        val pickup: TextView = view.requireViewById(R.id.lbl_booking_pickup)
        val drop: TextView = view.requireViewById(R.id.lbl_booking_drop)
        val amount: TextView = view.requireViewById(R.id.lbl_booking_amount)
        val status: TextView = view.requireViewById(R.id.text_booking_status)
        val action: View = view.requireViewById(R.id.btnStartRide)

        /** Fills the row's texts; shared with the history list. */
        fun bind(item: BookingListModel) {
            val context = itemView.context
            time.text = "#" + item.localId + "  " + item.bookedDate + " " + item.bookedTime
            pickup.text = item.pickupAddress
            drop.text = item.dropAddress
            amount.text = context.getString(R.string.bookings_amount, item.amount)
            status.text = if (item.driverAck) context.getString(R.string.bookings_acknowledged) else ""
            status.isVisible = item.driverAck
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_booking, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.bind(item)
        val row = UpcomingBookingItem(item.bookingId)
        holder.itemView.setOnClickListener { bookingCallback(BookingItemAction.OPEN, row) }
        holder.action.isVisible = item.driverAck
        holder.action.setOnClickListener { bookingCallback(BookingItemAction.PICK_UP, row) }
    }

    override fun getItemCount(): Int = items.size
}
