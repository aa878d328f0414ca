package app.booking;

import com.squareup.moshi.Json;

/** A booking's progress as the driver API names it. */
public enum BookingState {
    @Json(name = "Allocated") ALLOCATED,
    @Json(name = "Acknowledged") ACKNOWLEDGED,
    @Json(name = "OnRoute") ON_ROUTE,
    @Json(name = "Arrived") ARRIVED,
    @Json(name = "PassengerOnBoard") PASSENGER_ON_BOARD,
    @Json(name = "Completed") COMPLETED,
    @Json(name = "Cancelled") CANCELLED
}
