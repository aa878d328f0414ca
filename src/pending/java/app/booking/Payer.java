package app.booking;

import androidx.annotation.NonNull;

import vc.p_2;

public enum Payer {
    /**
     * Each entry carries its text twice, in the annotation and in the constructor. Change both
     * together.
     */
    @p_2(name = "Driver")
    DRIVER("Driver"),

    @p_2(name = "Company")
    COMPANY("Company"),
    @p_2(name = "None")
    NONE("None");

    @NonNull
    private final String constant;

    Payer(
            @NonNull final String constant
    ) {
        this.constant = constant;
    }
}
