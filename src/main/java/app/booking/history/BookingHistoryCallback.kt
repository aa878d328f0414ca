package app.booking.history

import app.booking.BookingListModel
import com.caltelin.driver.ui.booking.history.BookingHistoryFragment
import com.google.android.gms.internal.measurement.n4_2
import java.util.Calendar
import java.util.TimeZone
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

// caseIndex 0 opens the clicked booking, any other value handles a date picked as epoch millis.
class BookingHistoryCallback(private val fragment: BookingHistoryFragment, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        return when (caseIndex) {
            0 -> {
                val booking = p1 as BookingListModel
                n4_2.t(fragment).navigate(ActionBookingHistoryToBookingDetail(bookingId = booking.bookingId))
            }
            // The picker gives the day's UTC midnight: read in UTC, it is that day in every zone.
            else -> Calendar.getInstance(TimeZone.getTimeZone("UTC")).let {
                it.timeInMillis = p1 as Long
                // Calendar months are zero-based, so one is added: January arrives as 0 and is
                // passed as 1.
                val date = LocalDate.of(
                    it.get(Calendar.YEAR),
                    it.get(Calendar.MONTH) + 1,
                    it.get(Calendar.DATE)
                )
                fragment.viewModel.selectDate(date)
                // A formatting failure leaves the subtitle empty instead of crashing; the date was
                // already selected.
                fragment.updateSubtitle(
                    try {
                        DateTimeFormatter.ofPattern("dd MMM yyyy").format(date)
                    } catch (e: Exception) {
                        null
                    } ?: "")
            }
        }
    }
}
