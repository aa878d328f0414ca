/*
 * Renames observability attribute keys to the legacy names used on the Pythia side and leaves the
 * values unchanged. Each mapper instance builds a fixed dictionary from new key to legacy key.
 * mapParams walks the input map and looks each key up in that dictionary. Keys with no entry pass
 * through unchanged, and the result keeps the input's iteration order.
 */
package com.fenvevo.base.analytics.observability.exporters;

import gd.d_2;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class PythiaExporterLogMapper {
    /**
     * Maps new attribute keys to their legacy names
     */
    private final Map<String, String> newToOldKeysDictionary = MapsKt.mapOf(
        new Pair<>("sumup.app.version", "app_version"),
        new Pair<>("sumup.app.id", "app_identifier"),
        new Pair<>("sumup.app.build_version", "build_version"),
        new Pair<>("service.name", "service_name"),
        new Pair<>("os.type", "platform_name"),
        new Pair<>("device.id", "device_uuid"),
        new Pair<>("device.model.identifier", "device_model"),
        new Pair<>("os.version", "system_version"),
        new Pair<>("device.manufacturer", "device_manufacturer"),
        new Pair<>("device.supported_abis", "device_supported_abi"),
        new Pair<>("sumup.device.kind", "sumup_device_kind"),
        new Pair<>("net.host.carrier.mcc", "mobile_country_code"),
        new Pair<>("net.host.carrier.mnc", "mobile_network_code"),
        new Pair<>("net.host.carrier.name", "network_operator_name"),
        new Pair<>("sumup.server.environment", "server_environment"),
        new Pair<>("sumup.merchant.code", "merchant_code"),
        new Pair<>("sumup.merchant.mcc", "merchant_country_code"),
        new Pair<>("firebase.remote_config_last_fetch_time", "remote_config_last_fetch_time"),
        new Pair<>("locale.id", "locale_id")
    );

    @Inject
    public PythiaExporterLogMapper() {}

    /**
     * Renames params to the Pythia naming convention
     * @param params the params to rename; keys without a mapping stay as they are
     * @return a Map of params with Pythia naming convention
     */
    public final Map<String, String> mapParams(Map<String, String> params) {
        // A new LinkedHashMap is returned, so the caller's map is not modified and an empty input
        // gives an empty result.
        Map<String, String> mappedParams = new LinkedHashMap<>(d_2.K(params.size()));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = newToOldKeysDictionary.get(entry.getKey());
            if (key == null) {
                key = entry.getKey();
            }
            // For example, {os.type=A, custom=B} becomes {platform_name=A, custom=B}. Renaming can
            // merge keys: with {os.type=A, platform_name=X}, both entries land on platform_name,
            // so the later entry in iteration order overwrites the earlier one and the result has
            // one entry fewer.
            mappedParams.put(key, entry.getValue());
        }
        return mappedParams;
    }
}
