/*
 * Builds MergedCheckoutFeatureFlag instances from providers of the reader preferences manager,
 * card reader helper and remote config. Each get() reads the three providers and passes their
 * values to newInstance, which calls the flag's constructor. The flag holds only these references,
 * so building one reads no configuration.
 */
package com.fenvevo.merchant.reader.helpers;

import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;

import inject.Provider2;

public final class MergedCheckoutFeatureFlag_Factory implements Provider2 {
    private final Provider2 readerPreferencesManagerProvider;
    private final Provider2 cardReaderHelperProvider;
    private final Provider2 remoteConfigProvider;

    /**
     * Parameter order is preferences manager, then card reader helper, the reverse of
     * EndpointResolver_Factory; callers must not swap them.
     */
    public MergedCheckoutFeatureFlag_Factory(Provider2 readerPreferencesManagerProvider, Provider2 cardReaderHelperProvider, Provider2 remoteConfigProvider) {
        this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
        this.cardReaderHelperProvider = cardReaderHelperProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static MergedCheckoutFeatureFlag_Factory create(Provider2 readerPreferencesManagerProvider, Provider2 cardReaderHelperProvider, Provider2 remoteConfigProvider) {
        return new MergedCheckoutFeatureFlag_Factory(readerPreferencesManagerProvider, cardReaderHelperProvider, remoteConfigProvider);
    }

    public static MergedCheckoutFeatureFlag newInstance(ReaderPreferencesManager readerPreferencesManager, CardReaderHelper cardReaderHelper, RemoteConfig remoteConfig) {
        return new MergedCheckoutFeatureFlag(readerPreferencesManager, cardReaderHelper, remoteConfig);
    }

    @Override // inject.Provider2
    public MergedCheckoutFeatureFlag get() {
        // Each call yields a new flag; a provider of the wrong type fails with a
        // ClassCastException at its cast.
        return newInstance((ReaderPreferencesManager) this.readerPreferencesManagerProvider.get(), (CardReaderHelper) this.cardReaderHelperProvider.get(), (RemoteConfig) this.remoteConfigProvider.get());
    }
}
