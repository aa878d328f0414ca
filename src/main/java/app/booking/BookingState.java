/*
 * Maps each status text the driver API sends to one of seven constants through Moshi's @Json
 * names, and pairs each constant with a string resource that is shown to the driver.
 */
package app.booking;

import com.caltelin.androidApp.Driver.R;
import com.squareup.moshi.Json;

/** A booking's progress as the driver API names it. */
public enum BookingState {
    @Json(name = "Allocated") ALLOCATED(R.string.status_allocated),
    @Json(name = "Acknowledged") ACKNOWLEDGED(R.string.status_acknowledged),
    @Json(name = "OnRoute") ON_ROUTE(R.string.status_on_route),
    @Json(name = "Arrived") ARRIVED(R.string.status_arrived),
    @Json(name = "PassengerOnBoard") PASSENGER_ON_BOARD(R.string.status_passenger_on_board),
    @Json(name = "Completed") COMPLETED(R.string.status_completed),
    @Json(name = "Cancelled") CANCELLED(R.string.status_cancelled);

    /**
     * Fixed per constant by the constructor and returned as is by getLabelResId.
     */
    private final int labelResId;

    BookingState(int labelResId) {
        this.labelResId = labelResId;
    }

    /** The status as the detail shows it. */
    public int getLabelResId() {
        return labelResId;
    }
}
