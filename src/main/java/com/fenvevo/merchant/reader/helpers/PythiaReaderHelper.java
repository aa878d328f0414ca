/*
 * Records the outcome of a reader login attempt in two places: an INFO event carrying a
 * login_result extra, sent to the Pythia monitoring logger, and a step record sent to the identity
 * observability logger. The public entry points differ only in the step label and country that
 * reach the step record. Failures name the step that failed and take the country from the current
 * locale, while success uses the label "n/a" and the country the caller passes. Every entry point
 * writes the monitoring event before the step record.
 */
package com.fenvevo.merchant.reader.helpers;

import com.fenvevo.base.analytics.monitoring.LogType;
import com.fenvevo.base.analytics.monitoring.PythiaLogEvent;
import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger;
import com.fenvevo.base.common.util.LocaleUtils;
import com.fenvevo.identity.auth.tracking.IdentityObservabilityLogger;

import java.util.HashMap;

import javax.inject.Inject;

public class PythiaReaderHelper {

    private final IdentityObservabilityLogger mIdentityObservabilityLogger;
    private final PythiaMonitoringLogger mPythiaMonitoringLogger;
    private final LocaleUtils mLocaleUtils;

    @Inject
    public PythiaReaderHelper(PythiaMonitoringLogger pythiaMonitoringLogger,
                              IdentityObservabilityLogger identityObservabilityLogger,
                              LocaleUtils localeUtils) {
        mPythiaMonitoringLogger = pythiaMonitoringLogger;
        mIdentityObservabilityLogger = identityObservabilityLogger;
        mLocaleUtils = localeUtils;
    }

    /**
     * Failure at the cube login step; for example, (true, false) gives a "Login failed" event and
     * the step record (true, "cubeLogin", locale country, false, false).
     */
    public void logFailedCubeLoginOnPythia(boolean isCompanionApp, boolean isReattempt) {
        logFailedLoginStepOnPythia(isCompanionApp, "cubeLogin", isReattempt);
    }

    public void logFailedLoginOnPythia(boolean isCompanionApp, boolean isReattempt) {
        logFailedLoginStepOnPythia(isCompanionApp, "auth", isReattempt);
    }

    /**
     * Failures take no country argument, so the country is read from the locale each time this
     * runs.
     */
    private void logFailedLoginStepOnPythia(boolean isCompanionApp, String step, boolean isReattempt) {
        logLoginResult(false);
        logLoginMobileSteps(isCompanionApp, step, mLocaleUtils.currentLocale().getCountry(),
                false, isReattempt);
    }

    /**
     * The country argument is passed through unchanged.
     */
    public void logSuccessfulLoginOnPythia(boolean isCompanionApp, String country, boolean isReattempt) {
        logLoginResult(true);
        logLoginMobileSteps(isCompanionApp, "n/a", country,
                true, isReattempt);
    }

    private void logLoginMobileSteps(boolean isCompanionApp, String step, String country,
                                     boolean isSuccess, boolean isReattempt) {
        // The trailing argument is always null from this helper.
        mIdentityObservabilityLogger.logLoginMobileSteps(isCompanionApp, step, country, isSuccess,
                isReattempt, null);
    }

    private void logLoginResult(boolean loginResult) {
        HashMap<String, String> extras = new HashMap<>();
        // The flag is stored as the text "true" or "false", not as a boolean.
        extras.put("login_result", loginResult ? "true" : "false");
        mPythiaMonitoringLogger.logReaderEvent(new PythiaLogEvent(LogType.INFO,
                loginResult ? "Login successful" : "Login failed", extras));
    }
}
