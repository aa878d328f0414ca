package app.booking;

import com.squareup.moshi.Json;

/**
 * A driver's shift status. The JSON name of each constant is the value the driver API and the
 * realtime channel exchange, and apiValue() gives the same text.
 */
public enum DriverStatus {
    @Json(name = "Online") ONLINE("Online"),
    @Json(name = "Offline") OFFLINE("Offline"),
    @Json(name = "OnBreak") ON_BREAK("OnBreak"),
    @Json(name = "OnJob") ON_JOB("OnJob"),
    @Json(name = "Clearing") CLEARING("Clearing");

    private final String apiValue;

    DriverStatus(String apiValue) {
        this.apiValue = apiValue;
    }

    public String apiValue() {
        return apiValue;
    }
}
