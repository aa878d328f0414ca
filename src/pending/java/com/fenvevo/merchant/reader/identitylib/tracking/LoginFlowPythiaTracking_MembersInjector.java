/*
 * Fills the pythiaMonitoringLogger field of an already built LoginFlowPythiaTracking, either from
 * a value passed to the static method or from the stored provider through injectMembers. The
 * factory uses the static method right after construction.
 */
package com.fenvevo.merchant.reader.identitylib.tracking;

import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginFlowPythiaTracking_MembersInjector implements MembersInjector {
    private final Provider pythiaMonitoringLoggerProvider;

    public LoginFlowPythiaTracking_MembersInjector(final Provider pythiaMonitoringLogger) {
        this.pythiaMonitoringLoggerProvider = pythiaMonitoringLogger;
    }

    public static MembersInjector create(final Provider pythiaMonitoringLogger) {
        return new LoginFlowPythiaTracking_MembersInjector(pythiaMonitoringLogger);
    }

    public static void injectPythiaMonitoringLogger(final LoginFlowPythiaTracking instance, final PythiaMonitoringLogger pythiaMonitoringLogger) {
        // Writes the field directly, so it must stay reachable from this package; making it
        // private would stop this line compiling.
        instance.pythiaMonitoringLogger = pythiaMonitoringLogger;
    }

    /**
     * Untyped entry point from MembersInjector. It casts, so passing any other type throws
     * ClassCastException.
     */
    public void injectMembers(final Object o) {
        this.injectMembers((LoginFlowPythiaTracking) o);
    }

    public void injectMembers(final LoginFlowPythiaTracking loginFlowPythiaTracking) {
        // The provider's get() runs on every injection, so each instance gets the provider's
        // current logger.
        injectPythiaMonitoringLogger(loginFlowPythiaTracking, (PythiaMonitoringLogger) this.pythiaMonitoringLoggerProvider.get());
    }
}
