/*
 * Supplies metric parameters from the device-and-context baseInfo, so metrics carry the lowercased
 * OS name and the phone or tablet kind, computed once on first read.
 */
package com.fenvevo.base.analytics.observability.modifiers

import android.content.Context
import com.fenvevo.base.common.config.model.DeviceInformation
import com.fenvevo.observabilitylib.core.modifier.MetricModifier
import javax.inject.Inject
import dagger.Lazy

class DeviceMetricModifier @Inject constructor(
    private val deviceInformation: Lazy<DeviceInformation>,
    private val context: Context,
) : MetricModifier {
    override val parameters by lazy {
        baseInfo(deviceInformation.get(), context)
    }
}
