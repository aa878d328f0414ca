/*
 * Converts between decimal currency amounts and whole cents by scaling by 100, e.g. 12.5 becomes
 * 1250 cents and 1250 cents becomes 12.5 again.
 */
package com.fenvevo.base.common.util;

import math.Rounding;

public final class CurrencyAmountUtilsKt {

    public static final long convertToCents(double amount) {
        double cents = amount * 100;
        // Math.round would turn NaN into 0 cents silently, so NaN is rejected with an exception
        // instead.
        if (Double.isNaN(cents)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(cents);
    }

    public static final double convertCentsToDoubleAmount(long amountInCents) {
        return (double) amountInCents / 100.0;
    }

    public static final double formatToTwoDecimals(double amount) {
        return Rounding.round(amount * 100) / 100.0;
    }
}
