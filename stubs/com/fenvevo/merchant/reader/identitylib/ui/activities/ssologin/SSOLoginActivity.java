package com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stands for the card-reader SDK's single-sign-on screen (not served, not in this build): only the
 * name and the member the app's shared observer (ScreenStateObserver kind 4) names. No instance can
 * exist, so that member is never reached.
 */
public final class SSOLoginActivity extends AppCompatActivity {
    private SSOLoginActivity() {}

    public static void m(SSOLoginActivity activity, OnLoginAction action) {}
}
