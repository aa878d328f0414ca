package com.fenvevo.base.analytics.observability.modifiers

import com.fenvevo.base.common.config.model.DeviceInformation
import com.fenvevo.observabilitylib.core.modifier.MetricModifier
import javax.inject.Inject
import xd.a_2

class AppMetricModifier @Inject constructor(
    private val deviceInformation: a_2<DeviceInformation>,
) : MetricModifier {
    /**
     * Built on first read and cached, so later changes to the device information are not
     * reflected.
     */
    override val parameters by lazy {
        baseInfo(deviceInformation.get())
    }
}
