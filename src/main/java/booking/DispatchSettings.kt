package booking

import app.booking.RequestKind

/** The driver's own dispatch limit; a null distance means the company's default. */
data class DispatchSettings(@JvmField val maxDispatchDistance: Float?) : RequestKind()
