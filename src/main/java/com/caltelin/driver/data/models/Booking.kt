package com.caltelin.driver.data.models

import app.booking.BookingState
import app.booking.ImageSource
import app.booking.ServiceType
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import org.threeten.bp.Instant

/** A booking as the driver API gives it (lists, details and the active booking of the mobile state). */
data class Booking(
    @Json(name = "_id") @JvmField val id: String? = null,
    @Json(name = "LocalId") @JvmField val localId: String? = null,
    @Json(name = "BookedAt") @JvmField val bookedAt: Instant? = null,
    @Json(name = "PickupTime") @JvmField val pickupTime: Instant? = null,
    @Json(name = "StartTime") @JvmField val startTime: Instant? = null,
    @Json(name = "CompletedTime") @JvmField val completedTime: Instant? = null,
    @Json(name = "Status") @JvmField val status: BookingState? = null,
    @Json(name = "Stops") @JvmField val stops: List<Stop>? = null,
    @Json(name = "AsDirected") @JvmField val asDirected: Boolean? = null,
    @Json(name = "FlightInfo") @JvmField val flightInfo: FlightInfo? = null,
    @Json(name = "VehicleType") @JvmField val vehicleType: String? = null,
    @Json(name = "VehicleTypeColor") @JvmField val vehicleTypeColor: String? = null,
    @Json(name = "Amount") @JvmField val amount: Double? = null,
    @Json(name = "ActualCost") @JvmField val actualCost: Double? = null,
    @Json(name = "WaitingCost") @JvmField val waitingCost: Double? = null,
    @Json(name = "Distance") @JvmField val distance: Double? = null,
    @Json(name = "DriverNote") @JvmField val driverNote: String? = null,
    @Json(name = "Tags") @JvmField val tags: List<Tag>? = null,
    @Json(name = "OperationalZone") @JvmField val operationalZone: String? = null,
    @Json(name = "PaymentMode") @JvmField val paymentMode: ImageSource? = null,
    @Json(name = "PaymentMethod") @JvmField val paymentMethod: ImageSource? = null,
    @Json(name = "PaymentStatus") @JvmField val paymentStatus: String? = null,
    @Json(name = "IsConfirmed") @JvmField val isConfirmed: Boolean? = null,
    @Json(name = "Extras") @JvmField val extras: List<Extra>? = null,
    @Json(name = "Adjustments") @JvmField val adjustments: List<Adjustment>? = null,
    @Json(name = "Passenger") @JvmField val passenger: Passenger? = null,
    @Json(name = "WaitingSeconds") @JvmField val waitingSeconds: Int? = null,
    @Json(name = "TaxesAndCharges") @JvmField val taxesAndCharges: Double? = null,
    @Json(name = "HasSignature") @JvmField val hasSignature: Boolean? = null,
    @Json(name = "BookingNumber") @JvmField val bookingNumber: Int? = null,
    @Json(name = "BookingReference") @JvmField val bookingReference: Int? = null,
    @Json(name = "Notes") @JvmField val notes: String? = null,
    @Json(name = "ShowNotes") @JvmField val showNotes: Boolean? = null,
    @Json(name = "OptionalNotes") @JvmField val optionalNotes: String? = null,
    @Json(name = "OptionalText") @JvmField val optionalText: String? = null,
    @Json(name = "HasHistoryNote") @JvmField val hasHistoryNote: Boolean? = null,
    @Json(name = "HistoryNote") @JvmField val historyNote: String? = null,
    @Json(name = "Invoiced") @JvmField val invoiced: Boolean? = null,
    @Json(name = "ActionsEnabled") @JvmField val actionsEnabled: Boolean? = null,
    @Json(name = "IsVisible") val isVisible: Boolean = false,
    @Json(name = "IsActionable") val isActionable: Boolean = false,
    /** What the bid detail shows of a job of the pool: dispatch's description, the service asked for, and whether it takes bids. */
    @Json(name = "Description") @JvmField val description: String? = null,
    @Json(name = "Service") @JvmField val service: ServiceType? = null,
    @Json(name = "IsBidOpen") val isBidOpen: Boolean = false,
) {
    /** The amount and the reference under the names the detail's map-lambdas read. */
    @JvmField val price: Double? = amount
    @JvmField val reference: String? = localId
    /** The pick-up date-time and the driver's note under the names the detail's map-lambdas read. */
    @JvmField val date: Instant? = pickupTime
    @JvmField val note: String? = driverNote
    fun getPrice(): Double = amount ?: 0.0
    fun getTaxesAndCharges(): Double = taxesAndCharges ?: 0.0

    /** One stop of the route; the first is the pick-up. */
    data class Stop(
        @Json(name = "Address") @JvmField val address: String? = null,
        @Json(name = "Latitude") @JvmField val latitude: Double? = null,
        @Json(name = "Longitude") @JvmField val longitude: Double? = null,
        /** The stop's short name (a place name), shown in the booking rows. */
        @Json(name = "StopSummary") @JvmField val name: String? = null,
    ) {
        val location: String? get() = address

        fun getLatLng(): LatLng? = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
    }

    /** The server's answer to "may the driver start this booking here". */
    data class Start(
        @Json(name = "CanStart") @JvmField val canStart: Boolean? = null,
        @Json(name = "Message") @JvmField val message: String? = null,
    )
}
