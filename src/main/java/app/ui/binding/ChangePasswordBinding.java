/*
 * Binds the change-password form to the profile view model and routes its two button clicks. A
 * save click runs a chain of field checks in a fixed order. Once every check passes, it launches a
 * password-change coroutine in the view model's scope. A reset click navigates to the reset
 * screen. Rebinding is driven by the dirtyFlags bits: setHandler, m0 and j0 set bits, while f0
 * takes and clears them under the object's lock and then pushes the current UiState to both
 * buttons and the progress layout.
 */
package app.ui.binding;

import android.app.Activity;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;

import adapters.BindingAdapters;
import app.collect.BindingUtil;
import kotlinx.coroutines.flow.StateFlow;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerBase;
import app.datepicker.ClickHandler;
import messages.SnackbarMessage;
import navigation.DestinationAction;
import account.profile.tasks.ChangePasswordCoroutine;
import account.profile.tasks.ChangePasswordHandler;
import registration.ObservableBinder;
import app.di.UiState;
import support.ViewWrapper;
import text.TextExtensions;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.ChangePasswordRequest;
import com.caltelin.driver.ui.account.profile.ChangePasswordFragment;
import com.caltelin.driver.ui.account.profile.ProfileViewModel;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.google.android.gms.internal.measurement.UiHelpers;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Acts as its own ClickHandler: both listeners are given this instance, and onClick tells the
 * buttons apart by sourceId.
 */
public final class ChangePasswordBinding extends ProfileFormBinding implements ClickHandler {

    // Views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    // Bit 1: view model state, bit 2: handler, bit 8: initial binding
    public long dirtyFlags;
    /**
     * Built with 2 and attached to btnResetPassword in f0, matching the sourceId 2 branch of
     * onClick.
     */
    public final BindingClickListener firstClickListener;
    /**
     * Built with 1 and attached to btnSavePassword in f0, matching the sourceId 1 branch that
     * validates and saves.
     */
    public final BindingClickListener secondClickListener;

    static {
        // Indices 3 to 9 hold the text inputs, their edit fields and the error label; slots 0 to
        // 2, the root layout and the two buttons, are not in this map.
        viewIndexMap.put(R.id.inputCurrentPassword, 3);
        viewIndexMap.put(R.id.txtCurrentPassword, 4);
        viewIndexMap.put(R.id.inputNewPassword, 5);
        viewIndexMap.put(R.id.txtNewPassword, 6);
        viewIndexMap.put(R.id.inputConfirmPassword, 7);
        viewIndexMap.put(R.id.txtConfirmPassword, 8);
        viewIndexMap.put(R.id.lblPasswordError, 9);
    }

    public ChangePasswordBinding(View view) {
        // Collects 10 views, so index 9 (lblPasswordError) is the highest slot the private
        // constructor may read.
        this(view, BindingUtil.mapBindings(view, 10, null, viewIndexMap));
    }

    private ChangePasswordBinding(View view, Object[] bindings) {
        // Casts each slot to its widget type; the indices here must agree with viewIndexMap, or a
        // ClassCastException follows.
        super(null, view, (MaterialButton) bindings[2], (MaterialButton) bindings[1], (TextInputLayout) bindings[7], (TextInputLayout) bindings[3], (TextInputLayout) bindings[5], (MaterialTextView) bindings[9], (ReactiveLayout) bindings[0], (TextInputEditText) bindings[8], (TextInputEditText) bindings[4], (TextInputEditText) bindings[6]);
        // With all bits set, the first f0 pass both binds state and attaches the click listeners,
        // since bit 8 is included.
        this.dirtyFlags = -1L;
        // Clears the tags on the three views that carry binding expressions.
        this.btnResetPassword.setTag(null);
        this.btnSavePassword.setTag(null);
        this.progressLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        view.setTag(R.id.dataBinding, this);
        this.firstClickListener = new BindingClickListener(2, 0, this);
        this.secondClickListener = new BindingClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // Save button: the checks stop at the first failure, so a click shows at most one new
        // message.
        if (sourceId == 1) {
            ChangePasswordHandler handler = this.handler;
            // With no handler there is no fragment to act on, so the click is ignored.
            if (handler == null) {
                return;
            }
            ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) handler;

            // Hide the soft keyboard before validating the form
            Activity activity = changePasswordFragment.requireActivity();
            Window window = activity.getWindow();
            View view = activity.getWindow().getDecorView();
            ViewWrapper viewWrapper = new ViewWrapper(view, 11);
            // For example, on SDK 29 the first test fails and the second picks
            // InsetsControllerApi26; below 26 the base controller is used.
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 30 ? new InsetsControllerApi30(window, viewWrapper) : sdk >= 26 ? new InsetsControllerApi26(window, viewWrapper) : new InsetsControllerBase(window, viewWrapper)).hideKeyboard();
            // Field values are read from the fragment's binding, cast to ProfileFormBinding.
            ProfileFormBinding formBinding = (ProfileFormBinding) changePasswordFragment.binding;

            // A field counts as empty when its trimmed text has length 0; the same test is applied
            // to each field in turn.
            if (TextExtensions.trim(formBinding.txtCurrentPassword.getText()).toString().length() == 0) {
                TextInputLayout input = formBinding.inputCurrentPassword;
                String string = input.getContext().getString(R.string.err_empty_password);
                input.setErrorEnabled(true);
                input.setError(string);
            } else {
                String currentPassword = TextExtensions.trim(formBinding.txtCurrentPassword.getText()).toString();
                // Compares against the password stored in preferences under "prefKeyPassword". A
                // missing entry becomes an empty string, which cannot match here because empty
                // input was rejected just above.
                String storedPassword = changePasswordFragment.getViewModel().userManager.sessionManager.preferences.getString("prefKeyPassword", null);
                if (!currentPassword.equals(storedPassword == null ? "" : storedPassword)) {
                    TextInputLayout input = formBinding.inputCurrentPassword;
                    String string = input.getContext().getString(R.string.err_wrong_current_password);
                    input.setErrorEnabled(true);
                    input.setError(string);
                } else if (TextExtensions.trim(formBinding.txtNewPassword.getText()).toString().length() == 0) {
                    formBinding.inputCurrentPassword.setErrorEnabled(false);
                    formBinding.inputCurrentPassword.setError(null);
                    TextInputLayout input = formBinding.inputNewPassword;
                    String string = input.getContext().getString(R.string.err_empty_password);
                    input.setErrorEnabled(true);
                    input.setError(string);
                } else if (TextExtensions.trim(formBinding.txtNewPassword.getText()).toString().length() < 6) {
                    formBinding.inputCurrentPassword.setErrorEnabled(false);
                    formBinding.inputCurrentPassword.setError(null);
                    TextInputLayout input = formBinding.inputNewPassword;
                    String string = input.getContext().getString(R.string.msg_min_password_length);
                    input.setErrorEnabled(true);
                    input.setError(string);
                } else if (TextExtensions.trim(formBinding.txtConfirmPassword.getText()).toString().length() == 0) {
                    formBinding.inputCurrentPassword.setErrorEnabled(false);
                    formBinding.inputCurrentPassword.setError(null);
                    formBinding.inputNewPassword.setErrorEnabled(false);
                    formBinding.inputNewPassword.setError(null);
                    TextInputLayout input = formBinding.inputConfirmPassword;
                    String string = input.getContext().getString(R.string.err_empty_password);
                    input.setErrorEnabled(true);
                    input.setError(string);
                } else if (!TextExtensions.trim(formBinding.txtNewPassword.getText()).toString().equals(TextExtensions.trim(formBinding.txtConfirmPassword.getText()).toString())) {
                    formBinding.inputCurrentPassword.setErrorEnabled(false);
                    formBinding.inputCurrentPassword.setError(null);
                    formBinding.inputNewPassword.setErrorEnabled(false);
                    formBinding.inputNewPassword.setError(null);
                    formBinding.inputConfirmPassword.setErrorEnabled(false);
                    formBinding.inputConfirmPassword.setError(null);
                    View view2 = formBinding.btnSavePassword;
                    String string = view2.getContext().getString(R.string.err_password_mismatch);
                    SnackbarMessage snackbar = SnackbarMessage.make(view2, string, -1);
                    snackbar.anchorTo(view2);
                    snackbar.show();
                } else {
                    // All checks passed, so every field error is cleared before sending.
                    formBinding.inputCurrentPassword.setErrorEnabled(false);
                    formBinding.inputCurrentPassword.setError(null);
                    formBinding.inputNewPassword.setErrorEnabled(false);
                    formBinding.inputNewPassword.setError(null);
                    formBinding.inputConfirmPassword.setErrorEnabled(false);
                    formBinding.inputConfirmPassword.setError(null);
                    // The request carries the trimmed current, new and confirm values; its first
                    // argument is null.
                    ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(null, TextExtensions.trim(formBinding.txtCurrentPassword.getText()).toString(), TextExtensions.trim(formBinding.txtNewPassword.getText()).toString(), TextExtensions.trim(formBinding.txtConfirmPassword.getText()).toString());
                    ProfileViewModel value = changePasswordFragment.getViewModel();
                    // Runs ChangePasswordCoroutine in the scope obtained for the view model, not
                    // in a scope owned by this view.
                    UiHelpers.launch(UiHelpers.viewModelScope(value), null, 0, new ChangePasswordCoroutine(changePasswordRequest, value, null), 3);
                }
            }
        } else if (sourceId == 2) {
            // Reset button: same handler guard as the save branch.
            ChangePasswordHandler handler2 = this.handler;
            if (handler2 == null) {
                return;
            }
            ChangePasswordFragment changePasswordFragment2 = (ChangePasswordFragment) handler2;

            DestinationAction destinationAction = new DestinationAction(R.id.action_changePasswordFragment_to_resetPasswordFragment2);

            // Navigates with the action id through the fragment's nav controller; any other
            // sourceId does nothing.
            UiHelpers.findNavController(changePasswordFragment2).navigate(destinationAction);
        }
    }

    @Override
    public final void f0() {
        long j2;
        UiState uiState;
        // Snapshot and clear in one locked step, so bits set while this pass runs are kept for the
        // next pass instead of being lost.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileViewModel viewModel = this.vm;
        // Mask 13 covers bits 1, 4 and 8, so a state change, a full rebind or the first pass all
        // re-read the state.
        if ((j2 & 13) != 0) {
            StateFlow observableValue = null;
            if (viewModel != null) {
                observableValue = viewModel.changePasswordState;
            }
            // Registers the flow under local field id 0, the id m0 accepts; with no view model,
            // null is passed.
            ObservableBinder.bind(this, 0, observableValue);
            if (observableValue != null) {
                // Without a view model, uiState stays null and null is still pushed to the views
                // below.
                uiState = (UiState) observableValue.getValue();
            } else {
                uiState = null;
            }
        } else {
            uiState = null;
        }
        if ((j2 & 13) != 0) {
            BindingAdapters.setState(this.btnResetPassword, uiState);
            BindingAdapters.setState(this.btnSavePassword, uiState);
            this.progressLayout.setState(uiState);
        }
        // Listeners are attached only when bit 8 is set, which both the constructor's -1 and j0
        // include.
        if ((j2 & 8) != 0) {
            this.btnResetPassword.setOnClickListener(this.firstClickListener);
            this.btnSavePassword.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final boolean i0() {
        // Any set bit means a pass is pending.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j0() {
        synchronized (this) {
            // Replaces the flags with bit 8 alone rather than OR-ing it in, then asks for a pass
            // that re-reads state and reattaches the listeners.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean m0(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the state flow bound in f0, is tracked; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        boolean changed = false;
        // Only fieldId 0 sets bit 1; other field ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setHandler(ChangePasswordHandler changePasswordHandler) {
        // onClick reads this field at click time, so a handler set later takes effect on the next
        // click.
        this.handler = changePasswordHandler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

}
