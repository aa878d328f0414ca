package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.UpdateEmailBinding;

/**
 * Base of the update-profile binding: the edited field (the e-mail or the mobile number), its update button and
 * progress bar. What is typed goes back into the view model's edited text (the field's two-way binding).
 */
public abstract class ProfileEditFieldBinding extends UpdateEmailBinding {
    public final MaterialButton btnUpdateMobileNumber;
    public final TextInputLayout inputMobileNumber;
    public final ProgressBar pBarUpdateMobile;
    public final TextInputEditText etInput;

    public ProfileEditFieldBinding(Object bindingComponent, View root, MaterialButton button, TextInputLayout inputMobileNumber, ProgressBar progressBar, TextInputEditText etInput) {
        super(bindingComponent, root, 4, button);
        this.btnUpdateMobileNumber = button;
        this.inputMobileNumber = inputMobileNumber;
        this.pBarUpdateMobile = progressBar;
        this.etInput = etInput;
        androidx.core.widget.TextViewKt.doAfterTextChanged(etInput, text -> {
            if (vm != null) vm.emailValidation.setValue(String.valueOf(text));
            return kotlin.Unit.INSTANCE;
        });
    }
}
