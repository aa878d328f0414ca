package com.fenvevo.merchant.reader.util;

/** String helpers of the card-reader module. */
public final class StringUtils {
    private StringUtils() {
    }

    /** value, or alternative when value is null or empty. */
    public static String getAltString(String value, String alternative) {
        return value == null || value.isEmpty() ? alternative : value;
    }
}
