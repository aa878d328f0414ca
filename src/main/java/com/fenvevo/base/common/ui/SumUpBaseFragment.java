/*
 * Logs each lifecycle callback with the concrete subclass name at verbose level, then hands on to
 * the Fragment implementation. The compile-time constant LOG_LIFECYCLE is the only switch, and
 * since it is true every callback logs.
 */
package com.fenvevo.base.common.ui;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import logging.Logger;

public abstract class SumUpBaseFragment extends Fragment {

    private static final boolean LOG_LIFECYCLE = true;

    public SumUpBaseFragment() {
    }

    /**
     * Given a layout resource, Fragment inflates the view itself, so subclasses need not override
     * onCreateView.
     */
    public SumUpBaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each callback logs before calling super, so the entry appears even if the superclass
        // call throws.
        if (LOG_LIFECYCLE) {
            Logger.verbose("onCreate() " + this.getClass().getName());
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (LOG_LIFECYCLE) {
            Logger.verbose("onDestroy() " + this.getClass().getName());
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (LOG_LIFECYCLE) {
            Logger.verbose("onPause() " + this.getClass().getName());
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        if (LOG_LIFECYCLE) {
            Logger.verbose("onResume() " + getClass().getName());
        }

        super.onResume();
    }

    @Override
    public void onStart() {
        if (LOG_LIFECYCLE) {
            Logger.verbose("onStart() " + this.getClass().getName());
        }

        super.onStart();
    }

    @Override
    public void onStop() {
        if (LOG_LIFECYCLE) {
            Logger.verbose("onStop() " + this.getClass().getName());
        }

        super.onStop();
    }
}
