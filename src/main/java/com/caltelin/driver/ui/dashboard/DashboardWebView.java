package com.caltelin.driver.ui.dashboard;

import androidx.fragment.app.FragmentActivity;

import com.caltelin.driver.settings.SessionManager;

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
public final class DashboardWebView {
    public final FragmentActivity activity;
    public final SessionManager sessionManager;

    public DashboardWebView(FragmentActivity activity, SessionManager sessionManager) {
        this.activity = activity;
        this.sessionManager = sessionManager;
    }
}
