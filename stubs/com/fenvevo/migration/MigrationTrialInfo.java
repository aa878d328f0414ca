package com.fenvevo.migration;

/**
 * Stand-in for the vendor's login-migration library (not served): one attempt to move a login to
 * the new identity service, by user and time.
 */
public final class MigrationTrialInfo {
    private final String username;
    private final long timestampMs;

    public MigrationTrialInfo(String username, long timestampMs) {
        this.username = username;
        this.timestampMs = timestampMs;
    }

    public String getUsername() {
        return username;
    }

    public long getTimestampMs() {
        return timestampMs;
    }
}
