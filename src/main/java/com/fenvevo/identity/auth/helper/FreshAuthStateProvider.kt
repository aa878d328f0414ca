package com.fenvevo.identity.auth.helper

import net.openid.appauth.AuthState
import javax.inject.Inject

/** A new, unauthorised OAuth state, for when none is stored. */
class FreshAuthStateProvider @Inject constructor() {
    fun get(): AuthState = AuthState()
}
