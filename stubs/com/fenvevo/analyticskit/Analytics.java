package com.fenvevo.analyticskit;

import android.os.Bundle;

/**
 * Stand-in for the vendor analytics kit's event tracker (not served): the member the card-reader
 * code calls.
 */
public interface Analytics {
    void trackEvent(String event, Bundle params);
}
