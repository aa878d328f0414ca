/*
 * Gives the reset-password screen typed access to its username field and submit button, found once
 * by id under a ReactiveLayout root. bind casts the given view, the constructor runs findViewById
 * for each of the three views, and getRoot hands back the root.
 */
package com.caltelin.driver.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout/fragment_reset_password. */
public final class FragmentResetPasswordBinding implements ViewBinding {
    private final ReactiveLayout rootView;
    public final TextInputLayout inputForgotPwdUsername;
    public final TextInputEditText txtForgotPwdUsername;
    public final MaterialButton btnSubmit;

    private FragmentResetPasswordBinding(ReactiveLayout rootView) {
        this.rootView = rootView;
        this.inputForgotPwdUsername = rootView.findViewById(R.id.input_forgot_pwd_username);
        this.txtForgotPwdUsername = rootView.findViewById(R.id.txt_forgot_pwd_username);
        this.btnSubmit = rootView.findViewById(R.id.btn_submit);
    }

    @Override
    public ReactiveLayout getRoot() {
        return rootView;
    }

    /**
     * The cast throws ClassCastException if the view is not a ReactiveLayout. A missing id only
     * leaves the matching field null.
     */
    public static FragmentResetPasswordBinding bind(View view) {
        return new FragmentResetPasswordBinding((ReactiveLayout) view);
    }
}
