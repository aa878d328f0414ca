/*
 * Builds EndpointResolver instances from three Provider2 values: card reader helper, reader
 * preferences manager and merged checkout feature flag. Each get() reads every provider once and
 * passes the results to newInstance, which calls the EndpointResolver constructor. Resolving the
 * flag through its provider runs MergedCheckoutFeatureFlag's own dependency chain as well.
 */
package com.fenvevo.merchant.reader.helpers;

import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;

import inject.Provider2;

public final class EndpointResolver_Factory implements Provider2 {
    private final Provider2 cardReaderHelperProvider;
    private final Provider2 readerPreferencesManagerProvider;
    private final Provider2 mergedCheckoutFeatureFlagProvider;

    public EndpointResolver_Factory(Provider2 cardReaderHelperProvider, Provider2 readerPreferencesManagerProvider, Provider2 mergedCheckoutFeatureFlagProvider) {
        this.cardReaderHelperProvider = cardReaderHelperProvider;
        this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
        this.mergedCheckoutFeatureFlagProvider = mergedCheckoutFeatureFlagProvider;
    }

    public static EndpointResolver_Factory create(Provider2 cardReaderHelperProvider, Provider2 readerPreferencesManagerProvider, Provider2 mergedCheckoutFeatureFlagProvider) {
        return new EndpointResolver_Factory(cardReaderHelperProvider, readerPreferencesManagerProvider, mergedCheckoutFeatureFlagProvider);
    }

    /**
     * Argument order must match the EndpointResolver constructor: card reader helper first,
     * preferences manager second.
     */
    public static EndpointResolver newInstance(CardReaderHelper cardReaderHelper, ReaderPreferencesManager readerPreferencesManager, MergedCheckoutFeatureFlag mergedCheckoutFeatureFlag) {
        return new EndpointResolver(cardReaderHelper, readerPreferencesManager, mergedCheckoutFeatureFlag);
    }

    @Override // inject.Provider2
    public EndpointResolver get() {
        // Each call builds a new resolver; a provider returning the wrong type fails with a
        // ClassCastException at its cast.
        return newInstance((CardReaderHelper) this.cardReaderHelperProvider.get(), (ReaderPreferencesManager) this.readerPreferencesManagerProvider.get(), (MergedCheckoutFeatureFlag) this.mergedCheckoutFeatureFlagProvider.get());
    }
}
