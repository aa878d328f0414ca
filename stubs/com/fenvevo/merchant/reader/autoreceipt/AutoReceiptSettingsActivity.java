package com.fenvevo.merchant.reader.autoreceipt;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stands for the card-reader SDK's auto-receipt settings screen (not served, not in this build):
 * only the name and the member the app's shared observer (ScreenStateObserver kind 3) names. No
 * instance can exist, so that member is never reached.
 */
public final class AutoReceiptSettingsActivity extends AppCompatActivity {
    private AutoReceiptSettingsActivity() {}

    public static void n(AutoReceiptSettingsActivity activity, Boolean enabled) {}
}
