package com.fenvevo.base.common.config

/** Whether a merchant is logged in to the module. */
interface LoginStateProvider {
    fun isLoggedIn(): Boolean
}
