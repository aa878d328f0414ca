package com.fenvevo.base.common.config

/** How the host app was built and runs, as the card-reader module's shared code asks it. */
interface ConfigProvider {
    val isDebugBuild: Boolean

    /** A developer build pointed at the first development environment. */
    val isDev0: Boolean

    /** The point-of-sale register flavour of the host app. */
    val isRegisterApp: Boolean

    val isInternalBuild: Boolean

    /** The module runs as an SDK inside another company's app. */
    val isSdk: Boolean

    var isAppInBackground: Boolean
}
