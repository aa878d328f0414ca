package com.fenvevo.merchant.reader.identitylib.tracking;

import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger;

import javax.inject.Provider;

/**
 * Produces LoginFlowPythiaTracking by field injection. The constructor takes nothing, and the
 * logger is set afterwards.
 */
public final class LoginFlowPythiaTracking_Factory implements a_2 {
    private final a_2 pythiaMonitoringLoggerProvider;

    public LoginFlowPythiaTracking_Factory(final a_2 pythiaMonitoringLogger) {
        this.pythiaMonitoringLoggerProvider = pythiaMonitoringLogger;
    }

    public static LoginFlowPythiaTracking_Factory create(final a_2 pythiaMonitoringLogger) {
        return new LoginFlowPythiaTracking_Factory(pythiaMonitoringLogger);
    }

    public static LoginFlowPythiaTracking newInstance() {
        return new LoginFlowPythiaTracking();
    }

    @Override
    public LoginFlowPythiaTracking get() {
        final LoginFlowPythiaTracking instance = newInstance();
        // Each get() builds a new instance and asks the provider for the logger again.
        LoginFlowPythiaTracking_MembersInjector.injectPythiaMonitoringLogger(instance, (PythiaMonitoringLogger) this.pythiaMonitoringLoggerProvider.get());
        return instance;
    }
}
