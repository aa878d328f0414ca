package com.fenvevo.identity.auth.token

import com.fenvevo.identity.auth.data.network.model.TokenError

/** Hands out a valid access token, refreshing it first when needed. */
interface TokenProvider {
    fun getToken(callback: TokenCallback)

    interface TokenCallback {
        fun onSuccess(s: String?)

        fun onError(authError: TokenError?)
    }
}
