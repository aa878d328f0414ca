/*
 * Decides whether merged checkout calls are on: the remote config switch "merged_checkout_calls"
 * must be true and a solo-family reader must be saved in the reader preferences.
 */
package com.fenvevo.merchant.reader.helpers;

import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;

import javax.inject.Inject;

public final class MergedCheckoutFeatureFlag {
    private final CardReaderHelper cardReaderHelper;
    private final ReaderPreferencesManager readerPreferencesManager;
    private final RemoteConfig remoteConfig;

    @Inject
    public MergedCheckoutFeatureFlag(ReaderPreferencesManager readerPreferencesManager, CardReaderHelper cardReaderHelper, RemoteConfig remoteConfig) {
        this.readerPreferencesManager = readerPreferencesManager;
        this.cardReaderHelper = cardReaderHelper;
        this.remoteConfig = remoteConfig;
    }

    /**
     * The && short-circuits, so the saved-reader check is skipped when the remote switch is false;
     * nothing is cached, so every call reads both sources again.
     */
    public final boolean isEnabled() {
        return this.remoteConfig.boolForIdentifier("merged_checkout_calls") && this.cardReaderHelper.isSoloFamilyReaderSaved(this.readerPreferencesManager);
    }
}
