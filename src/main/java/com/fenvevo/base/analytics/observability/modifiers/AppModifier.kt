/*
 * Gives event and exception records the same parameters: the device baseInfo map plus the app's
 * integer build version code.
 */
package com.fenvevo.base.analytics.observability.modifiers

import com.fenvevo.base.common.config.model.DeviceInformation
import com.fenvevo.observabilitylib.core.LogParameterValue
import com.fenvevo.observabilitylib.core.modifier.EventModifier
import com.fenvevo.observabilitylib.core.modifier.ExceptionModifier
import javax.inject.Inject
import dagger.Lazy

class AppModifier @Inject constructor(
    private val deviceInformation: Lazy<DeviceInformation>,
) : EventModifier, ExceptionModifier {
    override val parameters by lazy {
        // With map plus, right-hand entries win, so the build version would override any
        // same-named key from baseInfo.
        baseInfo(deviceInformation.get()) + mapOf(
            "sumup.app.build_version" to
                LogParameterValue.IntLiteral(deviceInformation.get().appVersionCode),
        )
    }
}
