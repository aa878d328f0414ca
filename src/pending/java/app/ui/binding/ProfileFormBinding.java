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
 * Base for the profile form: name, email and phone each have a layout and an input, plus save and
 * cancel buttons, an error text and a progress layout. Subclasses implement setHandler.
 */
public abstract class ProfileFormBinding extends y0.g_2 {

    public final MaterialButton cancelButton;
    public final MaterialButton saveButton;
    public final TextInputLayout nameLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText phoneInput;
    public final MaterialTextView errorText;
    public final ReactiveLayout progressLayout;
    public ProfileViewModel viewModel;
    public ChangePasswordHandler handler;

    /**
     * Save comes before cancel, and all layouts come before all inputs. The three layouts share
     * one type, as do the three inputs, so swapping any of them compiles without error.
     */
    public ProfileFormBinding(Object obj, View view, MaterialButton saveButton, MaterialButton cancelButton, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, MaterialTextView errorText, ReactiveLayout progressLayout, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput) {
        super(view, 1, obj);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.errorText = errorText;
        this.progressLayout = progressLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
    }

    public abstract void setHandler(ChangePasswordHandler handler);
}
