package app.booking;

import com.squareup.moshi.Json;

/** How a booking is paid; the binding layer shows one icon per constant. */
public enum ImageSource {
    @Json(name = "Cash") CASH,
    @Json(name = "Card") CARD,
    @Json(name = "Account") ACCOUNT
}
