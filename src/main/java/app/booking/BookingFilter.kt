package app.booking

/** The zone whose queue the zonal overview shows. */
data class BookingFilter(@JvmField val id: String?)
