/*
 * Declares the app's feature flags in three lists and answers whether a named flag starts enabled.
 * Some defaults are fixed literals, while others come from build information read from the
 * injected ConfigProvider during construction. The lookup joins the register, tablet and general
 * lists in that order. It returns the default of the first flag whose name matches, and false when
 * no default applies.
 */
package com.fenvevo.base.common.featureflag

import com.fenvevo.base.common.config.ConfigProvider

import javax.inject.Inject

/**
 * Defaults that depend on configProvider are evaluated once, when this object is created, and are
 * not read again. For example, "Solo over USB" is enabled only if isRegisterApp and
 * isInternalBuild are both true at that moment.
 */
class FeatureFlagProvider @Inject constructor(
    configProvider: ConfigProvider,
) {
    /**
     * List of all feature flags
     * `defaultConfig` -> This is `null` by default
     */
    val featureFlags = listOf(
        FeatureFlag(featureName = "Bypass SSL Check"),
        FeatureFlag(featureName = "SumUp Bank", defaultConfig = DefaultConfig(enablingCondition = true)),
        FeatureFlag(featureName = "Test push notifications", defaultConfig = DefaultConfig(enablingCondition = configProvider.isDebugBuild)),
        FeatureFlag(featureName = "Unified Mode"),
        FeatureFlag(featureName = "Item Catalog Null Taxes", defaultConfig = DefaultConfig(enablingCondition = configProvider.isDebugBuild)),
        FeatureFlag(featureName = "Multidimensional Variants", defaultConfig = DefaultConfig(enablingCondition = false)),
        FeatureFlag(featureName = "Native Online Store Theme Editor"),
        FeatureFlag(featureName = "Native Online Store Custom Domains"),
        FeatureFlag(featureName = "Online Store - Website experiment"),
        FeatureFlag(featureName = "Inbox Messages"),
        FeatureFlag(featureName = "Force transactions history"),
        FeatureFlag(featureName = "Force sales receipts"),
        FeatureFlag(featureName = "Skip writing sales"),
        FeatureFlag(featureName = "Use Sales Gateway Checkout API"),
        FeatureFlag(featureName = "Chatbot AXP connection"),
        FeatureFlag(featureName = "Support Callback On"),
        FeatureFlag(featureName = "Dashboard Cookie Authentication"),
        FeatureFlag(featureName = "Worktop (Item details)"),
        FeatureFlag(featureName = "Enable Leak Canary", defaultConfig = DefaultConfig(enablingCondition = configProvider.isDev0)),
        FeatureFlag(featureName = "Cart-level Discount"),
        FeatureFlag("Public Business Profile", DefaultConfig(enablingCondition = true)),
        FeatureFlag("Earning Report", DefaultConfig(enablingCondition = configProvider.isDebugBuild)),
        FeatureFlag("Mobile Top-Up V2", DefaultConfig(enablingCondition = configProvider.isDebugBuild)),
        FeatureFlag("Public Business Profile Links", DefaultConfig(enablingCondition = true)),
        FeatureFlag("Jetpack Compose Test", DefaultConfig(enablingCondition = false)),
        FeatureFlag(
            featureName = "Solo over USB",
            defaultConfig = DefaultConfig(
                enablingCondition = configProvider.isRegisterApp && configProvider.isInternalBuild,
            ),
        ),
    )

    /**
     * List of all tablet feature flags
     */
    val tabletFeatureFlags = listOf(
        FeatureFlag(featureName = "POS Lite Mode"),
        FeatureFlag(featureName = "POS Lite Navigation"),
    )

    /**
     * List of all register feature flags
     */
    val registerFeatureFlags = listOf(
        FeatureFlag(featureName = "Home Screen"),
    )

    /**
     * List of all feature flags
     */
    private val allFeatureFlags = registerFeatureFlags + tabletFeatureFlags + featureFlags

    /**
     * Function to get if a particular feature should be enabled by default.
     *
     * @param[featureName] string, the feature name to get its flag
     */
    fun isFeatureEnabledByDefault(
        featureName: String?,
    ): Boolean {
        // Names must match exactly, including case. A null or unknown name, a flag with no
        // defaultConfig, and a flag whose condition is false all return false. For example,
        // "Bypass SSL Check" has no config and gives false, while "SumUp Bank" gives true. If a
        // name appears more than once, the first in register, tablet, general order wins.
        return allFeatureFlags.firstOrNull { it.featureName == featureName }?.defaultConfig?.enablingCondition
            ?: false
    }

    /**
     * A feature flag with an optional default configuration.
     *
     * @param[featureName] string value of feature name
     */
    data class FeatureFlag(
        val featureName: String,
        val defaultConfig: DefaultConfig? = null,
    )

    /**
     * Enabling condition for any flag
     *
     * @param[enablingCondition] container value
     */
    data class DefaultConfig(
        val enablingCondition: Boolean,
    )
}
