package com.fenvevo.base.common.token

/** Sends the merchant to the login screen once the session is gone, keeping the deep link to open after login. */
interface ExpiredTokenHandler {
    fun redirectToLogin(deeplink: String?)
}
