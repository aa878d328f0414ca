package app.booking;

import com.caltelin.androidApp.Driver.R;
import com.squareup.moshi.Json;

/**
 * A driver's shift status. The JSON name of each constant is the value the driver API and the
 * realtime channel exchange, and apiValue() gives the same text.
 */
public enum DriverStatus {
    @Json(name = "Online") ONLINE("Online", R.color.status_online),
    @Json(name = "Offline") OFFLINE("Offline", R.color.status_offline),
    @Json(name = "OnBreak") ON_BREAK("OnBreak", R.color.icon_tint_allocation_break),
    @Json(name = "OnJob") ON_JOB("OnJob", R.color.status_on_job),
    @Json(name = "Clearing") CLEARING("Clearing", R.color.status_clearing);

    private final String apiValue;
    private final int colorResId;

    DriverStatus(String apiValue, int colorResId) {
        this.apiValue = apiValue;
        this.colorResId = colorResId;
    }

    /** The tint of the status icon beside the online timer. */
    public int getColorResId() {
        return colorResId;
    }

    public String apiValue() {
        return apiValue;
    }
}
