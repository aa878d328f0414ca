/*
 * Holds typed references to the login screen's views, looked up once from an inflated layout whose
 * root must be a ReactiveLayout. bind casts the given view to that root type, and the private
 * constructor finds each child by its resource id with findViewById. getRoot returns that same
 * root. The binding keeps no other state, so it should be made only after the layout has been
 * inflated.
 */
package com.caltelin.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout/fragment_login. */
public final class FragmentLoginBinding implements ViewBinding {
    private final ReactiveLayout rootView;
    public final ReactiveLayout rlLoginMain;
    public final TextInputLayout inputCompanyCode;
    public final TextInputEditText txtCompanyCode;
    public final TextInputLayout inputUsername;
    public final TextInputEditText txtUsername;
    public final TextInputLayout inputPassword;
    public final TextInputEditText txtPassword;
    public final MaterialButton btnLogin;
    public final MaterialButton btnForgotPassword;
    public final MaterialButton btnBiometricLogin;
    public final LinearLayout grpLoginFooter;
    public final MaterialButton btnRegister;
    public final ReactiveLayout uiStateView;

    /**
     * Each lookup searches the root's view tree. An id that is absent from the inflated layout
     * leaves its field null instead of throwing, so a mismatch only shows up when that field is
     * first used.
     */
    private FragmentLoginBinding(ReactiveLayout rootView) {
        this.rootView = rootView;
        // rlLoginMain is the root itself rather than a child lookup, so it and getRoot return the
        // same object.
        this.rlLoginMain = rootView;
        this.inputCompanyCode = rootView.findViewById(R.id.input_company_code);
        this.txtCompanyCode = rootView.findViewById(R.id.txt_company_code);
        this.inputUsername = rootView.findViewById(R.id.input_username);
        this.txtUsername = rootView.findViewById(R.id.txt_username);
        this.inputPassword = rootView.findViewById(R.id.input_password);
        this.txtPassword = rootView.findViewById(R.id.txt_password);
        this.btnLogin = rootView.findViewById(R.id.btn_login);
        this.btnForgotPassword = rootView.findViewById(R.id.btn_forgot_password);
        this.btnBiometricLogin = rootView.findViewById(R.id.btn_biometric_login);
        this.grpLoginFooter = rootView.findViewById(R.id.grp_login_footer);
        this.btnRegister = rootView.findViewById(R.id.btn_register);
        // uiStateView is a second ReactiveLayout found by id. findViewById also matches the root
        // itself if the root carries that id.
        this.uiStateView = rootView.findViewById(R.id.ui_state_view);
    }

    @Override
    public ReactiveLayout getRoot() {
        return rootView;
    }

    /**
     * A view of any other class makes the cast throw ClassCastException, so only the root of the
     * login layout may be passed.
     */
    public static FragmentLoginBinding bind(View view) {
        return new FragmentLoginBinding((ReactiveLayout) view);
    }
}
