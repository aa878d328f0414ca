package com.fenvevo.base.analytics.reporting;

/** Crash reporting: breadcrumbs that travel with the next crash report. */
public interface CrashTracker {
    void log(String message);
}
