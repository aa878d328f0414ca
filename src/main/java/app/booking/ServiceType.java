package app.booking;

import com.caltelin.androidApp.Driver.R;
import com.squareup.moshi.Json;

/** The service a booking asks for, as dispatch names it, with the line the bid detail shows for it. */
public enum ServiceType {
    @Json(name = "Standard") STANDARD("Standard", R.string.service_standard),
    @Json(name = "Executive") EXECUTIVE("Executive", R.string.service_executive),
    @Json(name = "Accessible") ACCESSIBLE("Accessible", R.string.service_accessible);

    private final String serviceName;
    private final int labelResId;

    ServiceType(String serviceName, int labelResId) {
        this.serviceName = serviceName;
        this.labelResId = labelResId;
    }

    /** The service's name as dispatch gives it. */
    public String getName() {
        return serviceName;
    }

    /** What the service means for the driver. */
    public int getLabelResId() {
        return labelResId;
    }
}
