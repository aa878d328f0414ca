package com.fenvevo.base.common.util

/** A host (activity or parent fragment) that owns the toolbar its fragments use. */
interface ToolbarProvider {
    val toolbarConfiguration: ToolbarConfiguration?
}
