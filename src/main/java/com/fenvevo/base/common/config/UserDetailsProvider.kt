package com.fenvevo.base.common.config

/** The signed-in merchant as the host app knows it. */
interface UserDetailsProvider {
    fun getBusinessCountryCode(): String?

    fun getMerchantCode(): String?
}
