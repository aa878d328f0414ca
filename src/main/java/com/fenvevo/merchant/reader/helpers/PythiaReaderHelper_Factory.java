/*
 * Builds PythiaReaderHelper instances for the injection framework. The three Provider2 values
 * given to create or the constructor supply the helper's dependencies, and each get() call pulls
 * one value from every provider and hands them to newInstance. newInstance is the direct path for
 * callers that already hold the dependencies.
 */
package com.fenvevo.merchant.reader.helpers;

import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger;
import com.fenvevo.base.common.util.LocaleUtils;
import com.fenvevo.identity.auth.tracking.IdentityObservabilityLogger;

import inject.Provider2;

public final class PythiaReaderHelper_Factory implements Provider2 {
    private final Provider2 pythiaMonitoringLoggerProvider;
    private final Provider2 identityObservabilityLoggerProvider;
    private final Provider2 localeUtilsProvider;

    public PythiaReaderHelper_Factory(Provider2 pythiaMonitoringLoggerProvider, Provider2 identityObservabilityLoggerProvider, Provider2 localeUtilsProvider) {
        this.pythiaMonitoringLoggerProvider = pythiaMonitoringLoggerProvider;
        this.identityObservabilityLoggerProvider = identityObservabilityLoggerProvider;
        this.localeUtilsProvider = localeUtilsProvider;
    }

    /**
     * Only wraps the constructor; the providers are not read until get() runs.
     */
    public static PythiaReaderHelper_Factory create(Provider2 pythiaMonitoringLoggerProvider, Provider2 identityObservabilityLoggerProvider, Provider2 localeUtilsProvider) {
        return new PythiaReaderHelper_Factory(pythiaMonitoringLoggerProvider, identityObservabilityLoggerProvider, localeUtilsProvider);
    }

    public static PythiaReaderHelper newInstance(PythiaMonitoringLogger pythiaMonitoringLogger, IdentityObservabilityLogger identityObservabilityLogger, LocaleUtils localeUtils) {
        return new PythiaReaderHelper(pythiaMonitoringLogger, identityObservabilityLogger, localeUtils);
    }

    @Override // inject.Provider2
    public PythiaReaderHelper get() {
        // Providers are read in constructor order: monitoring logger, observability logger, locale
        // utils. A provider returning another type fails with a ClassCastException at its cast.
        return newInstance((PythiaMonitoringLogger) this.pythiaMonitoringLoggerProvider.get(), (IdentityObservabilityLogger) this.identityObservabilityLoggerProvider.get(), (LocaleUtils) this.localeUtilsProvider.get());
    }
}
