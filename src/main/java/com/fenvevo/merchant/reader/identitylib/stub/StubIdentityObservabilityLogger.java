/*
 * Implements IdentityObservabilityLogger so that logging a login step records nothing. Only the
 * step is handed to Intrinsics.k; the flags, client id and Throwable are ignored.
 */
package com.fenvevo.merchant.reader.identitylib.stub;

import com.fenvevo.identity.auth.tracking.IdentityObservabilityLogger;

import gd.Intrinsics;

import javax.inject.Inject;

public final class StubIdentityObservabilityLogger implements IdentityObservabilityLogger {
    @Inject
    public StubIdentityObservabilityLogger() {
    }

    @Override
    public void logLoginMobileSteps(boolean boolSetOrNothing, String step, String clientId, boolean boolSetOrNothing2, boolean boolSetOrNothing3, Throwable th) {
        Intrinsics.k(step, "step");
    }
}
