package app.pip

import com.caltelin.driver.data.models.Booking

/** What the picture-in-picture panel shows of the job in progress; [waitingCost] is empty when there is none. */
class PipInfo(@JvmField val status: String, @JvmField val actualDistance: String, @JvmField val waitingCost: String) {
    companion object {
        fun of(booking: Booking) = PipInfo(
            booking.status?.name.orEmpty().replace('_', ' '),
            String.format("%.1f", booking.distance ?: 0.0),
            booking.waitingCost?.let { String.format("%.2f", it) }.orEmpty(),
        )
    }
}
