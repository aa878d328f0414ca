package app.booking

/** A driver as the screens show it: no null texts, a status always set (DriverMapper). */
data class DriverModel(
    @JvmField val id: String,
    @JvmField val callSign: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val mobile: String,
    @JvmField val imageUrl: String,
    @JvmField val status: DriverStatus,
    @JvmField val email: String,
    @JvmField val address1: String,
    @JvmField val address2: String,
    @JvmField val townCity: String,
    @JvmField val postcode: String,
    @JvmField val country: String,
)
