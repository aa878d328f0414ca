package app.booking;

import com.squareup.moshi.Json;

/** How a booking is paid; the binding layer shows one icon per constant. */
public enum ImageSource {
    @Json(name = "Cash") CASH("Cash"),
    @Json(name = "Card") CARD("Card"),
    @Json(name = "Account") ACCOUNT("Account");

    private final String label;

    ImageSource(String label) {
        this.label = label;
    }

    /** The payment method as the detail shows it. */
    public String getLabel() {
        return label;
    }
}
