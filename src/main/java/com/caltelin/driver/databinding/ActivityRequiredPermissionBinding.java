/*
 * Holds the required-permission screen's root and its ViewPager2, which is looked up by id once
 * when bind wraps a view.
 */
package com.caltelin.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caltelin.androidApp.Driver.R;

/** View binding of layout/activity_required_permission. */
public final class ActivityRequiredPermissionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ViewPager2 pager;

    private ActivityRequiredPermissionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.pager = rootView.findViewById(R.id.permission_pager);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view passed in must be a LinearLayout, or the cast throws ClassCastException.
     */
    public static ActivityRequiredPermissionBinding bind(View view) {
        return new ActivityRequiredPermissionBinding((LinearLayout) view);
    }
}
