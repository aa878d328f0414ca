/*
 * Provides LoginFlowPythiaTracking in two steps: it creates the object with its no-argument
 * constructor, then sets its logger field through LoginFlowPythiaTracking_MembersInjector. This
 * order means get() returns an instance whose logger is already set.
 */
package com.fenvevo.merchant.reader.identitylib.tracking;

import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger;

import javax.inject.Provider;

public final class LoginFlowPythiaTracking_Factory implements Provider {
    private final Provider pythiaMonitoringLoggerProvider;

    public LoginFlowPythiaTracking_Factory(final Provider pythiaMonitoringLogger) {
        this.pythiaMonitoringLoggerProvider = pythiaMonitoringLogger;
    }

    public static LoginFlowPythiaTracking_Factory create(final Provider pythiaMonitoringLogger) {
        return new LoginFlowPythiaTracking_Factory(pythiaMonitoringLogger);
    }

    /**
     * The returned instance has no logger set yet; it must still go through member injection
     * before use.
     */
    public static LoginFlowPythiaTracking newInstance() {
        return new LoginFlowPythiaTracking();
    }

    @Override
    public LoginFlowPythiaTracking get() {
        final LoginFlowPythiaTracking instance = newInstance();
        // The provider is queried on each get(), so each instance receives whatever logger the
        // provider returns at that moment.
        LoginFlowPythiaTracking_MembersInjector.injectPythiaMonitoringLogger(instance, (PythiaMonitoringLogger) this.pythiaMonitoringLoggerProvider.get());
        return instance;
    }
}
