/*
 * Derives the event name and counter key from isSuccess alone; error affects neither.
 */
package com.fenvevo.identity.auth.tracking

import com.fenvevo.identity.auth.data.network.model.TokenError

/** One automatic token refresh, counted by outcome. */
data class RefreshTokenMetric(val isSuccess: Boolean, val error: TokenError? = null) {
    val name: String
        get() = if (isSuccess) "token_refresh_success" else "token_refresh_failure"

    /**
     * isSuccess=true yields identity.token_refresh.success.
     */
    val counterMetric: String
        get() = "identity.token_refresh." + if (isSuccess) "success" else "failure"
}
