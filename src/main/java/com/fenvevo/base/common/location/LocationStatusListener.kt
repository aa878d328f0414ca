package com.fenvevo.base.common.location

fun interface LocationStatusListener {
    /** [showCustomDialog]: the caller should explain itself how to turn location on. */
    fun onStatus(enabled: Boolean, showCustomDialog: Boolean)
}
