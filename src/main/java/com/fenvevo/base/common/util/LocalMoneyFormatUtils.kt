package com.fenvevo.base.common.util

import java.util.Currency

/** Money formatting facts of a currency. */
object LocalMoneyFormatUtils {
    /** The currency's usual number of decimal places (2 for GBP, 0 for JPY); throws for an unknown code. */
    @JvmStatic
    fun getDecimalPlaces(currencyCode: String): Int = Currency.getInstance(currencyCode).defaultFractionDigits
}
