/*
 * Builds ReaderQualityIndicatorEventHandler instances for injection from providers of the reader
 * preferences manager, card reader helper and Pythia monitoring logger. The providers are stored
 * by create or the constructor, and nothing is read from them until get(). get() pulls one value
 * from each and passes them to newInstance, which calls the handler's constructor directly.
 */
package com.fenvevo.merchant.reader.helpers;

import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;

import inject.Provider2;

public final class ReaderQualityIndicatorEventHandler_Factory implements Provider2 {
    private final Provider2 readerPreferencesManagerProvider;
    private final Provider2 cardReaderHelperProvider;
    private final Provider2 pythiaMonitoringLoggerProvider;

    public ReaderQualityIndicatorEventHandler_Factory(Provider2 readerPreferencesManagerProvider, Provider2 cardReaderHelperProvider, Provider2 pythiaMonitoringLoggerProvider) {
        this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
        this.cardReaderHelperProvider = cardReaderHelperProvider;
        this.pythiaMonitoringLoggerProvider = pythiaMonitoringLoggerProvider;
    }

    public static ReaderQualityIndicatorEventHandler_Factory create(Provider2 readerPreferencesManagerProvider, Provider2 cardReaderHelperProvider, Provider2 pythiaMonitoringLoggerProvider) {
        return new ReaderQualityIndicatorEventHandler_Factory(readerPreferencesManagerProvider, cardReaderHelperProvider, pythiaMonitoringLoggerProvider);
    }

    /**
     * Callers that already hold the dependencies can use this directly, with no providers
     * involved.
     */
    public static ReaderQualityIndicatorEventHandler newInstance(ReaderPreferencesManager readerPreferencesManager, CardReaderHelper cardReaderHelper, PythiaMonitoringLogger pythiaMonitoringLogger) {
        return new ReaderQualityIndicatorEventHandler(readerPreferencesManager, cardReaderHelper, pythiaMonitoringLogger);
    }

    @Override // inject.Provider2
    public ReaderQualityIndicatorEventHandler get() {
        // Providers are read in the handler's constructor order; a provider of the wrong type
        // fails with a ClassCastException at its cast. Each call builds a new handler.
        return newInstance((ReaderPreferencesManager) this.readerPreferencesManagerProvider.get(), (CardReaderHelper) this.cardReaderHelperProvider.get(), (PythiaMonitoringLogger) this.pythiaMonitoringLoggerProvider.get());
    }
}
