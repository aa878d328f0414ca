/*
 * Lists who pays. The Moshi @Json names give each constant the exact string used in JSON, whatever
 * the constant's Java name is.
 */
package app.booking;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;

public enum Payer {
    @Json(name = "Driver")
    DRIVER("Driver"),

    @Json(name = "Company")
    COMPANY("Company"),
    @Json(name = "None")
    NONE("None");

    @NonNull
    private final String constant;

    Payer(
            @NonNull final String constant
    ) {
        this.constant = constant;
    }
}
