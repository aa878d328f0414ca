/*
 * Builds IdentityAuthLoginToggle instances from providers of the ConfigProvider, the identity
 * preferences manager and the affiliate model. Each get() reads all three providers once and
 * passes their values to newInstance, which calls the toggle's constructor.
 */
package com.fenvevo.merchant.reader.identitylib.authlogin;

import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.merchant.reader.identitylib.managers.IdentityPreferencesManager;
import com.fenvevo.merchant.reader.models.AffiliateModel;

import inject.Provider2;

public final class IdentityAuthLoginToggle_Factory implements Provider2 {
    /**
     * Despite the name, this field is a Provider2 that yields a ConfigProvider, not a
     * ConfigProvider itself.
     */
    private final Provider2 configProvider;
    private final Provider2 identityPreferencesManagerProvider;
    private final Provider2 affiliateModelProvider;

    public IdentityAuthLoginToggle_Factory(Provider2 configProvider, Provider2 identityPreferencesManagerProvider, Provider2 affiliateModelProvider) {
        this.configProvider = configProvider;
        this.identityPreferencesManagerProvider = identityPreferencesManagerProvider;
        this.affiliateModelProvider = affiliateModelProvider;
    }

    public static IdentityAuthLoginToggle_Factory create(Provider2 configProvider, Provider2 identityPreferencesManagerProvider, Provider2 affiliateModelProvider) {
        return new IdentityAuthLoginToggle_Factory(configProvider, identityPreferencesManagerProvider, affiliateModelProvider);
    }

    public static IdentityAuthLoginToggle newInstance(ConfigProvider configProvider, IdentityPreferencesManager identityPreferencesManager, AffiliateModel affiliateModel) {
        return new IdentityAuthLoginToggle(configProvider, identityPreferencesManager, affiliateModel);
    }

    @Override // inject.Provider2
    public IdentityAuthLoginToggle get() {
        // Values are passed in constructor order: config, preferences, affiliate model. A
        // mismatched provider fails with a ClassCastException at its cast, and each call builds a
        // new toggle.
        return newInstance((ConfigProvider) this.configProvider.get(), (IdentityPreferencesManager) this.identityPreferencesManagerProvider.get(), (AffiliateModel) this.affiliateModelProvider.get());
    }
}
