package com.fenvevo.base.common.util

/** A host (activity or parent fragment) that tells its fragments the insets to leave free. */
interface InsetProvider {
    val navigationInsets: NavigationInsets
}
