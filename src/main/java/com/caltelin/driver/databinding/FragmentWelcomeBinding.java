/*
 * Binds the welcome screen, whose two buttons and two labels are found by id under a LinearLayout
 * root. bind casts the view, the constructor looks up each child once, and getRoot returns the
 * root with its concrete type.
 */
package com.caltelin.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/fragment_welcome. */
public final class FragmentWelcomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton btnLogin;
    public final MaterialButton btnSignup;
    public final TextView lblPrivacyPolicy;
    public final TextView lblTnc;

    private FragmentWelcomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.btnLogin = rootView.findViewById(R.id.btn_login);
        this.btnSignup = rootView.findViewById(R.id.btn_signup);
        this.lblPrivacyPolicy = rootView.findViewById(R.id.lbl_privacy_policy);
        this.lblTnc = rootView.findViewById(R.id.lbl_tnc);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A root of any other class makes this cast throw ClassCastException.
     */
    public static FragmentWelcomeBinding bind(View view) {
        return new FragmentWelcomeBinding((LinearLayout) view);
    }
}
