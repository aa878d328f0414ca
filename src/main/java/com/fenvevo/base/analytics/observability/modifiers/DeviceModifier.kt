/*
 * Builds the device parameters shared by event and exception records: the context baseInfo
 * entries, then device id, model, manufacturer and preferred ABI. The map is built once on first
 * read, so later DeviceInformation changes don't show.
 */
package com.fenvevo.base.analytics.observability.modifiers

import android.content.Context
import com.fenvevo.base.analytics.observability.observabilityStringValueOrEmpty
import com.fenvevo.base.common.config.model.DeviceInformation
import com.fenvevo.observabilitylib.core.LogParameterValue
import com.fenvevo.observabilitylib.core.modifier.EventModifier
import com.fenvevo.observabilitylib.core.modifier.ExceptionModifier
import javax.inject.Inject
import dagger.Lazy

class DeviceModifier @Inject constructor(
    private val deviceInformation: Lazy<DeviceInformation>,
    private val context: Context,
) : EventModifier, ExceptionModifier {
    override val parameters by lazy {
        buildMap {
            // Put first, so a later put with the same key would replace a baseInfo entry.
            putAll(baseInfo(deviceInformation.get(), context))
            put("os.device_id", LogParameterValue.StringLiteral(deviceInformation.get().deviceId))
            put("os.device_model", LogParameterValue.StringLiteral(deviceInformation.get().deviceModel))
            put(
                "os.device_manufacturer",
                LogParameterValue.StringLiteral(deviceInformation.get().deviceManufacturer),
            )
            // Unlike the other entries, the ABI goes through observabilityStringValueOrEmpty
            // rather than a direct StringLiteral.
            put(
                "os.preferred_abi",
                deviceInformation.get().preferredAbi.observabilityStringValueOrEmpty(),
            )
        }
    }
}
