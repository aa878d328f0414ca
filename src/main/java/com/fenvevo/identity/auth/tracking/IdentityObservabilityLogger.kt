/*
 * Contract for reporting each mobile login step's outcome, tagged with app, client and migration
 * context.
 */
package com.fenvevo.identity.auth.tracking

/** Telemetry of the mobile login steps. */
interface IdentityObservabilityLogger {
    fun logLoginMobileSteps(
        isCompanionApp: Boolean,
        step: String,
        clientId: String?,
        isSuccess: Boolean,
        isMigration: Boolean,
        throwable: Throwable?,
    )
}
