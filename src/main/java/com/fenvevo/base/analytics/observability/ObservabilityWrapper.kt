package com.fenvevo.base.analytics.observability

/** Starts the observability library with the module's modifiers and exporters. */
interface ObservabilityWrapper {
    fun init()
}
