package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.caltelin.driver.ui.booking.detail.BookingDetailFragment
import org.json.JSONObject

/**
 * Closes the booking detail when dispatch cancels or unallocates the booking it shows (the home
 * screen turns those realtime events into local broadcasts with the booking as payload).
 */
class BookingReceiver(private val type: Int, private val fragment: BookingDetailFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        if (action != BOOKING_UNALLOCATED && action != BOOKING_CANCELLED) return
        val id = bookingIdOf(intent.getStringExtra("payload"))
        // an event without a booking id concerns the booking on screen as well
        if (id == null || id == fragment.bookingId) fragment.onBookingClosed(action)
    }

    companion object {
        const val BOOKING_UNALLOCATED = "BOOKING_UNALLOCATED"
        const val BOOKING_CANCELLED = "BOOKING_CANCELLED"

        @JvmStatic
        fun bookingIdOf(payload: String?): String? {
            if (payload.isNullOrEmpty()) return null
            return try {
                val json = JSONObject(payload)
                val booking = json.optJSONObject("booking") ?: json
                booking.optString("_id").ifEmpty { booking.optString("BookingId") }.ifEmpty { null }
            } catch (e: Exception) {
                null
            }
        }
    }
}
