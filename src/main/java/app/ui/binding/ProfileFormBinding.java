package app.ui.binding;

import android.view.View;

import account.profile.tasks.ChangePasswordHandler;
import com.caltelin.driver.ui.account.profile.ProfileViewModel;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the change-password form: current, new and confirmed password each have a layout and
 * an input, plus save and reset buttons, an error text and a progress layout. Subclasses
 * implement setHandler.
 */
public abstract class ProfileFormBinding extends y0.g_2 {

    public final MaterialButton btnResetPassword;
    public final MaterialButton btnSavePassword;
    public final TextInputLayout inputConfirmPassword;
    public final TextInputEditText txtConfirmPassword;
    public final TextInputLayout inputCurrentPassword;
    public final TextInputEditText txtCurrentPassword;
    public final TextInputLayout inputNewPassword;
    public final TextInputEditText txtNewPassword;
    public final MaterialTextView lblPasswordError;
    public final ReactiveLayout progressLayout;
    public ProfileViewModel vm;
    public ChangePasswordHandler handler;

    /**
     * Save comes before reset, and all layouts come before all inputs. The three layouts share
     * one type, as do the three inputs, so swapping any of them compiles without error.
     */
    public ProfileFormBinding(Object obj, View view, MaterialButton saveButton, MaterialButton cancelButton, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, MaterialTextView errorText, ReactiveLayout progressLayout, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput) {
        super(view, 1, obj);
        this.btnSavePassword = saveButton;
        this.btnResetPassword = cancelButton;
        this.inputConfirmPassword = nameLayout;
        this.inputCurrentPassword = emailLayout;
        this.inputNewPassword = phoneLayout;
        this.lblPasswordError = errorText;
        this.progressLayout = progressLayout;
        this.txtConfirmPassword = nameInput;
        this.txtCurrentPassword = emailInput;
        this.txtNewPassword = phoneInput;
    }

    public abstract void setHandler(ChangePasswordHandler handler);
}
