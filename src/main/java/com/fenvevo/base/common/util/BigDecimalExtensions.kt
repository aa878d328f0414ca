/*
 * Converts BigDecimal amounts to and from text using the default locale's number format, with no
 * grouping separators.
 */
package com.fenvevo.base.common.util

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat

fun BigDecimal.formatAmountDecimal(decimalPlaces: Int): String {
    val numberFormat = NumberFormat.getInstance().apply {
        isGroupingUsed = false
        minimumFractionDigits = decimalPlaces
        maximumFractionDigits = decimalPlaces
    }

    return numberFormat.format(this)
}

/**
 * isParseBigDecimal makes parse return a BigDecimal, so the exact digits are kept rather than a
 * double.
 */
fun String.parseBigDecimal(): BigDecimal? {
    // parse throws ParseException on invalid input
    return runCatching {
        (NumberFormat.getInstance() as DecimalFormat).apply {
            isParseBigDecimal = true
        }.parse(this) as BigDecimal
    }.getOrNull()
}

/**
 * Any failure while looking up decimal places or formatting yields null.
 */
fun BigDecimal.formatAmountDecimal(currencyCode: String): String? {
    return runCatching {
        formatAmountDecimal(LocalMoneyFormatUtils.getDecimalPlaces(currencyCode))
    }.getOrNull()
}
