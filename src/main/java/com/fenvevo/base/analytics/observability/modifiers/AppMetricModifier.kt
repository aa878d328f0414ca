/*
 * Supplies metric parameters from baseInfo on the device information; DeviceInformation is
 * resolved and the map built only on first read, then reused.
 */
package com.fenvevo.base.analytics.observability.modifiers

import com.fenvevo.base.common.config.model.DeviceInformation
import com.fenvevo.observabilitylib.core.modifier.MetricModifier
import javax.inject.Inject
import dagger.Lazy

class AppMetricModifier @Inject constructor(
    private val deviceInformation: Lazy<DeviceInformation>,
) : MetricModifier {
    override val parameters by lazy {
        baseInfo(deviceInformation.get())
    }
}
