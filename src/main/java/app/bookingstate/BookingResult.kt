package app.bookingstate

import com.caltelin.driver.data.models.Booking

/** The driver's active job as home follows it (BookingStateHandler): found, or cleared once it ends. */
sealed class BookingResult

class BookingFound(@JvmField val booking: Booking) : BookingResult()

object BookingCleared : BookingResult()
