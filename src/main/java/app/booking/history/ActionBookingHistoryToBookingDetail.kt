/*
 * Describes the navigation step from the booking history screen to booking detail, carrying a
 * booking id and a type fixed to HISTORY. The arguments Bundle is rebuilt from these two values on
 * each read, and equality and hashing use the same pair.
 */
package app.booking.history

import android.os.Bundle
import android.os.Parcelable
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BookingType
import java.io.Serializable
import p1.j0_2

class ActionBookingHistoryToBookingDetail(
  val bookingId: String,
) : j0_2 {
  val type: BookingType = BookingType.HISTORY

  override val actionId: Int =
    R.id.action_bookingHistoryFragment_to_bookingDetailFragment

  override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("bookingId", this.bookingId)
      // BookingType is checked for Parcelable first, then Serializable; if it implements neither,
      // every read of arguments throws instead of returning a Bundle.
      if (Parcelable::class.java.isAssignableFrom(BookingType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BookingType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(BookingType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }

  fun b(): Int = actionId

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionBookingHistoryToBookingDetail) return false

    if (this.bookingId != other.bookingId) return false
    // Type is always HISTORY here, so only bookingId can make two actions differ.
    if (this.type != other.type) return false

    return true
  }

  override fun hashCode(): Int {
    var result = bookingId.hashCode()
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String = "ActionBookingHistoryFragmentToBookingDetailFragment(bookingId=${bookingId}, type=${type})"
}
