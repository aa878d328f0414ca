/*
 * Routes one kind of click to one of thirteen numbered actions or a default action, so a single
 * View.OnClickListener type can serve many screens and widgets. The number is fixed when the
 * listener is built, and the target object is stored with it. Each click runs exactly one switch
 * branch. That branch casts the stored object to the type it expects and then works only through
 * that object: it starts a view-model task, toggles a field or list, posts an app-update task,
 * shows an error, or hands the click to the target itself. No state is kept between clicks apart
 * from the two final fields.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.BiddingTab;
import com.caltelin.driver.data.models.Driver;
import com.caltelin.driver.data.models.PaymentModel;
import com.caltelin.driver.ui.account.payments.PaymentSummaryFragment;
import com.caltelin.driver.ui.account.payments.PaymentViewModel;
import com.caltelin.driver.ui.account.profile.ProfileViewModel;
import com.caltelin.driver.ui.account.profile.UpdateProfileFragment;
import com.caltelin.driver.ui.booking.bid.JobPoolBidFragment;
import com.caltelin.driver.ui.home.HomeActivity;
import com.caltelin.driver.ui.login.LoginViewModel;
import com.caltelin.driver.ui.login.ResetPasswordFragment;
import com.caltelin.driver.widgets.ErrorView;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.material.datepicker.a0_2;
import com.google.android.material.datepicker.p_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenvevo.base.common.extensions.EditTextExtensionsKt;
import com.fenvevo.designlib.circuitui.components.SumUpContextualNavigation;
import com.fenvevo.designlib.circuitui.components.SumUpNotificationToast;
import com.fenvevo.merchant.reader.ui.fragments.TxSuccessFragment;

import java.io.File;
import java.util.regex.Pattern;

import support.Intrinsics;
import strings.StringUtils2;
import notices.Snackbar;
import geo.PolylineDecoder;
import account.profile.tasks.UpdateProfileField1Task;
import app.ui.binding.ProfileEditFieldBinding;
import app.chat.FullScreenImageDialog;
import app.ui.flow.HomeLauncher;
import windowcompat.WindowControllerApi30;
import windowcompat.WindowControllerApi26;
import windowcompat.WindowControllerBase;
import insets.WindowInsetsHelper;
import appupdate.AppUpdateComponent;
import appupdate.AppUpdateManager;
import appupdate.CompleteUpdateTask;
import binder.UpdateTaskHost;
import app.tasks.TaskCompletionSource;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import endicons.ClearableEditText;
import endicons.ValidatedInput;
import endicons.PasswordField;
import app.login.LoginViewModelUserCheck;
import filters.BookingStatusFilter;

/**
 * Click listener shared by several screens; {@code kind} selects the action.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * kind picks the branch in onClick, and object must have the type that branch casts it to, or
     * the click throws ClassCastException. Any kind above 12, or negative, treats object as a
     * TxSuccessFragment.
     */
    public final int kind;

    /**
     * Target the chosen branch acts on. It is held for the listener's whole lifetime. Nothing here
     * checks it for null or for its type until a click casts it.
     */
    public final Object object;

    /**
     * Stores both arguments unchanged and validates neither. A key with no matching case, such as
     * 13 or -1, is accepted, and its clicks go to the default branch.
     */
    public ActionClickListener(int key, Object object){

        // Set once and never changed, so a listener built for one action can never run another.
        kind = key;
        this.object = object;

    }

    /**
     * The branch is picked only from kind and never from the view. The view is read only by case
     * 11 and the default branch, and both pass it on.
     */
    @Override
    public final void onClick(View view) {

        // These locals start unset on every click. textSkipPhotoMessage holds the restored mobile
        // number in case 1 and falls back to "".
        String textSkipPhotoMessage = null;
        // Each of these flags and references is assigned and read within a single case. A value
        // set in one branch is never seen by another branch or by a later click.
        boolean isModified = false;
        PasswordField passwordField = null;
        boolean isPasswordVisible = false;
        boolean clipboardTextShown = false;
        FullScreenImageDialog fullScreenImageDialog = null;
        HomeActivity homeActivity = null;
        PaymentSummaryFragment paymentSummaryFragment = null;
        boolean isResError = false;
        PaymentViewModel paymentViewModel = null;
        JobPoolBidFragment jobPoolBidFragment = null;
        ResetPasswordFragment resetPasswordFragment = null;
        Editable editable = null;
        UpdateProfileFragment updateProfileFragment = null;

        // Every case ends in return or break, so no case falls through into the next one.
        switch (kind){

            case 0:
            {
                // The cast comes first, so a wrong target type throws before any check or UI work
                // runs.
                paymentSummaryFragment = (PaymentSummaryFragment) object;
                int i = PaymentSummaryFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(paymentSummaryFragment, "this$0");
                // Without a downloaded file the payment is requested through the view model. Once
                // paymentFile is set, the file is opened instead.
                if (paymentSummaryFragment.paymentFile == null) {
                    // The view model and the payment are both resolved lazily from the fragment,
                    // so they are read only on this path.
                    paymentViewModel = (PaymentViewModel) paymentSummaryFragment.viewModel.getValue();
                    // The payment to request comes from the fragment's own arguments, not from
                    // anything stored in this listener.
                    PaymentModel it = ((PaymentSummaryFragmentArgs) paymentSummaryFragment.args.getValue()).payment;
                    Intrinsics.checkNotNullParameter(it, "payment");
                    // The view model and the payment are placed in a new task object, which is
                    // passed, together with n4_2.w of the view model, to n4_2.B. The click returns
                    // right after this call.
                    n4_2.B(n4_2.w(paymentViewModel), null, 0, new JobPoolBidCoroutine(paymentViewModel, it, null), 3);
                    return;
                } else {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached. A click on a detached fragment fails here, before the file is
                    // touched.
                    Context requireContext = paymentSummaryFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    File file = paymentSummaryFragment.paymentFile;
                    // The branch already ensures the file is non-null; this check keeps that
                    // explicit.
                    Intrinsics.checkNotNull(file);
                    // Takes the same file that the branch condition tested, read again from the
                    // fragment field.
                    PolylineDecoder.openFile(requireContext, file);
                    return;
                }
            }

            // Toggles the mobile-number field between a read-only state and an edit state. Saving
            // is allowed only for a number that differs from the stored one and matches the
            // pattern below.
            case 1:
            {
                // The fragment's binding is cast to ProfileEditFieldBinding at each use below, so
                // it must have that type whenever this branch runs.
                updateProfileFragment = (UpdateProfileFragment) object;
                int i = UpdateProfileFragment.UNSET;
                Intrinsics.checkNotNullParameter(updateProfileFragment, "this$0");
                // The button label is the only edit state. Its text is compared with the
                // action_edit and action_save strings, so a label matching neither makes the click
                // do nothing.
                if (Intrinsics.areEqual(((ProfileEditFieldBinding) updateProfileFragment.binding).btnEditMobile.getText(), updateProfileFragment.getString(R.string.action_edit))) {
                    // The number is read straight from the text field, so it holds whatever text
                    // the field shows at that moment.
                    CharSequence text2 = ((TextView) ((ProfileEditFieldBinding) updateProfileFragment.binding).txtMobileNumber).getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                    // A trimmed "NA" is cleared before editing, so the user starts from an empty
                    // field.
                    if (Intrinsics.areEqual(StringUtils2.trim(text2).toString(), "NA")) {
                        ((ProfileEditFieldBinding) updateProfileFragment.binding).txtMobileNumber.setText((CharSequence) "");
                    }
                    ((ProfileEditFieldBinding) updateProfileFragment.binding).inputMobileNumber.setEnabled(true);
                    ((ProfileEditFieldBinding) updateProfileFragment.binding).btnEditMobile.setText(R.string.action_save);
                    ((ProfileEditFieldBinding) updateProfileFragment.binding).txtMobileNumber.setSelection(((ProfileEditFieldBinding) updateProfileFragment.binding).txtMobileNumber.length());
                    ((ProfileEditFieldBinding) updateProfileFragment.binding).txtMobileNumber.requestFocus();
                    // Before the keyboard is shown, the field is enabled, the cursor is moved to
                    // the end and focus is requested. Typing then continues after the existing
                    // digits.
                    TextInputEditText textInputEditText = ((ProfileEditFieldBinding) updateProfileFragment.binding).txtMobileNumber;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText, "txtMobileNumber");
                    EditTextExtensionsKt.showKeyboard(textInputEditText);
                } else if (Intrinsics.areEqual(((ProfileEditFieldBinding) updateProfileFragment.binding).btnEditMobile.getText(), updateProfileFragment.getString(R.string.action_save))) {
                    // Surrounding whitespace is removed before any check. For example, "
                    // 1234567890 " is compared and validated as "1234567890".
                    CharSequence text3 = ((TextView) ((ProfileEditFieldBinding) updateProfileFragment.binding).txtMobileNumber).getText();
                    Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
                    String obj = StringUtils2.trim(text3).toString();
                    Activity activity = updateProfileFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    Window window = activity.getWindow();
                    View decorView = activity.getWindow().getDecorView();
                    // The window controller is picked by SDK level: 30 and above, 26 to 29, or
                    // older. Each one gets the same window and helper, and hideIme is called on
                    // whichever is picked, so the keyboard closes before validation feedback
                    // appears.
                    WindowInsetsHelper insetsHelper = new WindowInsetsHelper(decorView, 11);
                    (Build.VERSION.SDK_INT >= 30 ? new WindowControllerApi30(window, insetsHelper) : Build.VERSION.SDK_INT >= 26 ? new WindowControllerApi26(window, insetsHelper) : new WindowControllerBase(window, insetsHelper)).hideIme();
                    // The driver may be null. In that case the comparison below is made against
                    // null, which a trimmed string never equals, so validation goes on to the
                    // pattern check.
                    Driver d = updateProfileFragment.getViewModel().getDriver();
                    // Entering the stored number counts as an error. The field goes back to the
                    // stored number, or "" when there is no driver or number, and it stays enabled
                    // with the Save label.
                    if (Intrinsics.areEqual(obj, d != null ? d.mobile : null)) {
                        // The snackbar is anchored to the binding's root view, so it shows within
                        // this fragment's layout.
                        View view2 = ((ProfileEditFieldBinding) updateProfileFragment.binding).root;
                        Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                        Snackbar.make(view2, R.string.err_same_number, -1).show();
                        ProfileEditFieldBinding profileEditFieldBinding = (ProfileEditFieldBinding) updateProfileFragment.binding;
                        Driver d2 = updateProfileFragment.getViewModel().getDriver();
                        if (d2 != null) {
                            textSkipPhotoMessage = d2.mobile;
                        }
                        if (textSkipPhotoMessage == null) {
                            textSkipPhotoMessage = "";
                        }
                        // Restoring the text replaces the user's entry. A rejected number is not
                        // kept for correction.
                        profileEditFieldBinding.txtMobileNumber.setText((CharSequence) textSkipPhotoMessage);
                        ((ProfileEditFieldBinding) updateProfileFragment.binding).txtMobileNumber.setSelection(((ProfileEditFieldBinding) updateProfileFragment.binding).txtMobileNumber.length());
                    } else if ((obj.length() == 0 ? 1 : 0) != 0 || !Pattern.compile("^([0]|\\+\\d{1,3}[- ]?)?\\d{10}$").matcher(obj).matches()) {
                        // Reached when the entry is empty or fails the pattern. The pattern allows
                        // an optional leading 0, or a + with one to three digits and an optional
                        // dash or space, and then exactly ten digits. For example, "1234567890",
                        // "01234567890" and "+1 1234567890" pass, while "12345" and "+1234
                        // 1234567890" fail.
                        View view3 = ((ProfileEditFieldBinding) updateProfileFragment.binding).root;
                        Intrinsics.checkNotNullExpressionValue(view3, "getRoot(...)");
                        Snackbar.make(view3, R.string.err_invalid_mobile, -1).show();
                        ProfileEditFieldBinding profileEditFieldBinding2 = (ProfileEditFieldBinding) updateProfileFragment.binding;
                        Driver d3 = updateProfileFragment.getViewModel().getDriver();
                        if (d3 != null) {
                            textSkipPhotoMessage = d3.mobile;
                        }
                        if (textSkipPhotoMessage == null) {
                            textSkipPhotoMessage = "";
                        }
                        profileEditFieldBinding2.txtMobileNumber.setText((CharSequence) textSkipPhotoMessage);
                        ((ProfileEditFieldBinding) updateProfileFragment.binding).txtMobileNumber.setSelection(((ProfileEditFieldBinding) updateProfileFragment.binding).txtMobileNumber.length());
                    } else {
                        ((ProfileEditFieldBinding) updateProfileFragment.binding).btnEditMobile.setText(R.string.action_edit);
                        ((ProfileEditFieldBinding) updateProfileFragment.binding).inputMobileNumber.setEnabled(false);
                        // The label and the field go back to read-only before the update task is
                        // started. Nothing in this branch waits for or checks the task's result.
                        ProfileViewModel viewModel = updateProfileFragment.getViewModel();
                        // The trimmed number and the view model go into the task object, which is
                        // passed on in the same way as in case 0.
                        n4_2.B(n4_2.w(viewModel), null, 0, new UpdateProfileField1Task(obj, viewModel, null), 3);
                    }
                }
                return;
            }

            // Toggles the date list and reloads tabs to match the list's new state.
            case 2:
            {
                // The tab list, filter and binding are all read from this fragment, so they
                // describe the screen that was clicked.
                jobPoolBidFragment = (JobPoolBidFragment) object;
                KProperty[] properties = JobPoolBidFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(jobPoolBidFragment, "this$0");
                // Taken before the toggle. The guarded setVisibility calls below only write when
                // the value actually changes.
                View recyclerView = jobPoolBidFragment.getBinding().jobPoolDateList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "jobPoolDateList");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. The date list is toggled, and
                // the new state decides which tabs reload below.
                if (!(jobPoolBidFragment.getBinding().jobPoolDateList.getVisibility() == 0)) {
                    if (recyclerView.getVisibility() != 0) {
                        recyclerView.setVisibility(0);
                    }
                } else if (recyclerView.getVisibility() != 8) {
                    recyclerView.setVisibility(8);
                }
                // Visibility is read again after the toggle. For example, a list that was VISIBLE
                // is now GONE, so isResError stays false and the default-filter reload runs.
                View recyclerView2 = jobPoolBidFragment.getBinding().jobPoolDateList;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "jobPoolDateList");
                if (recyclerView2.getVisibility() == 0) {
                    isResError = true;
                }
                // When the list is now shown, only the selected tab reloads with the current
                // filter. When hidden, all three tabs reload with the default filter.
                if (isResError) {
                    // The selected position from the tab layout indexes getTabs(), so that list
                    // must hold the tabs in the same order as the layout.
                    jobPoolBidFragment.loadTab((BiddingTab) jobPoolBidFragment.getTabs().get(jobPoolBidFragment.getBinding().tabLayout.getSelectedTabPosition()), jobPoolBidFragment.getFilter());
                } else {
                    // These three calls reload ALL, ARCHIVED and SELECTED in that order, each with
                    // BookingStatusFilter.DEFAULT. The current filter is not used here.
                    jobPoolBidFragment.loadTab(BiddingTab.ALL, BookingStatusFilter.DEFAULT);
                    jobPoolBidFragment.loadTab(BiddingTab.ARCHIVED, BookingStatusFilter.DEFAULT);
                    jobPoolBidFragment.loadTab(BiddingTab.SELECTED, BookingStatusFilter.DEFAULT);
                }
                return;
            }

            // Closes the full-screen image dialog.
            case 3:
            {
                fullScreenImageDialog = (FullScreenImageDialog) object;
                int startIndex = FullScreenImageDialog.START_INDEX;
                Intrinsics.checkNotNullParameter(fullScreenImageDialog, "this$0");
                // Dismissing is the only effect of this click. No result or callback is sent from
                // here.
                fullScreenImageDialog.dismiss();
                return;
            }

            // Starts completion of a pending app update for this app's package.
            case 4:
            {
                homeActivity = (HomeActivity) object;
                HomeLauncher homeLauncher2 = HomeActivity.launcher;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // getUpdateManager must return an AppUpdateComponent, or this cast throws before
                // anything is logged.
                AppUpdateComponent updateComponent = (AppUpdateComponent) homeActivity.getUpdateManager();
                // The package name comes from the component's own context. It is both logged and
                // passed to the update task.
                String packageName2 = updateComponent.context.getPackageName();
                AppUpdateManager updateManager = updateComponent.manager;
                // The task host is read once. The null check and the post below both use this same
                // value.
                UpdateTaskHost taskHost = updateManager.taskHost;
                // With no task host, unavailability is reported and no task is posted.
                if (taskHost == null) {
                    // Static call. No package name or completion source is created on this path.
                    AppUpdateManager.reportUnavailable();
                } else {
                    Object[] logArgs = {packageName2};
                    // The package name fills the %s placeholder. For example, a package "app.x"
                    // logs "completeUpdate(app.x)".
                    AppUpdateManager.logger.info("completeUpdate(%s)", logArgs);
                    // A single source is passed twice to each task below. Nothing in this method
                    // reads it after posting, so the click does not wait for the update.
                    TaskCompletionSource completionSource = new TaskCompletionSource();
                    // updateTask is wrapped in hostTask, and only hostTask is posted to the host's
                    // handler. Both share one completion source.
                    CompleteUpdateTask updateTask = new CompleteUpdateTask(updateManager, completionSource, completionSource, packageName2, 1);
                    // The trailing 1 and 2 select each task's role. The host task receives the
                    // update task as its payload.
                    CompleteUpdateTask hostTask = new CompleteUpdateTask(taskHost, completionSource, completionSource, updateTask, 2);
                    // The post only queues the host task on the host's handler. The update work
                    // runs later, outside this click.
                    taskHost.getHandler().post(hostTask);
                }
                return;
            }

            // Checks the reset-password username and, when it is not blank, starts the user check.
            case 5:
            {
                resetPasswordFragment = (ResetPasswordFragment) object;
                KProperty[] properties = ResetPasswordFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                CharSequence text4 = ((TextView) resetPasswordFragment.getBinding().txtForgotPwdUsername).getText();
                Intrinsics.checkNotNullExpressionValue(text4, "getText(...)");
                // The username is trimmed first, so whitespace-only input counts as empty and
                // shows the error instead of sending a request.
                if (StringUtils2.trim(text4).toString().length() == 0) {
                    // Set only for blank input. For example, "   " trims to "" and sets it, while
                    // " user1 " does not.
                    isModified = true;
                }
                if (isModified) {
                    TextInputLayout textInputLayout = resetPasswordFragment.getBinding().inputForgotPwdUsername;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "inputForgotPwdUsername");
                    // The message is loaded through the input layout's own context, so it follows
                    // that view's resources.
                    String string = textInputLayout.getContext().getString(R.string.err_invalid_username);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    textInputLayout.setErrorEnabled(true);
                    textInputLayout.setError(string);
                } else {
                    // The keyboard is hidden only on the valid path. A blank username leaves the
                    // keyboard open so the user can type again.
                    Activity activity2 = resetPasswordFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                    Window window2 = activity2.getWindow();
                    View decorView2 = activity2.getWindow().getDecorView();
                    WindowInsetsHelper insetsHelper2 = new WindowInsetsHelper(decorView2, 11);
                    (Build.VERSION.SDK_INT >= 30 ? new WindowControllerApi30(window2, insetsHelper2) : Build.VERSION.SDK_INT >= 26 ? new WindowControllerApi26(window2, insetsHelper2) : new WindowControllerBase(window2, insetsHelper2)).hideIme();
                    TextInputLayout textInputLayout2 = resetPasswordFragment.getBinding().inputForgotPwdUsername;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout2, "inputForgotPwdUsername");
                    // A previous error is cleared before the trimmed username is sent.
                    textInputLayout2.setErrorEnabled(false);
                    textInputLayout2.setError((CharSequence) null);
                    // The view model is resolved lazily only when a request is about to be made.
                    LoginViewModel loginViewModel2 = (LoginViewModel) resetPasswordFragment.viewModel.getValue();
                    CharSequence text5 = ((TextView) resetPasswordFragment.getBinding().txtForgotPwdUsername).getText();
                    Intrinsics.checkNotNullExpressionValue(text5, "getText(...)");
                    // The text is read and trimmed again instead of reusing the first read. It is
                    // the same value unless the field changed in between.
                    String obj2 = StringUtils2.trim(text5).toString();
                    Intrinsics.checkNotNullParameter(obj2, "username");
                    // The trimmed name, for example "user1" from " user1 ", goes into the
                    // user-check task, which is passed on in the same way as in case 0.
                    n4_2.B(n4_2.w(loginViewModel2), null, 0, new LoginViewModelUserCheck(loginViewModel2, obj2, null), 3);
                }
                return;
            }

            // Runs the error view's retry action.
            case 6:
            {
                // The object is cast again when onRetry is read, so both casts require the same
                // ErrorView type.
                ErrorView errorView = (ErrorView) object;
                int intValue = ErrorView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(errorView, "this$0");
                // With no retry callback set, the click is ignored.
                Function0 function0 = ((ErrorView) object).onRetry;
                // The callback is read once into a local, so the null check and the call use the
                // same reference.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }

            // Steps for a p_2 target. Their order is kept as written: T's enabled state is set
            // from u on the result of q(), R is toggled, G is flipped, and only then are x and v
            // called.
            case 7:
            {
                // Only this branch uses p_2, a0_2 and their members.
                p_2 datePicker = (p_2) object;
                datePicker.T.setEnabled(((a0_2) datePicker.q()).u != null);
                datePicker.R.toggle();
                // The flag is true only when G is exactly 1. Worked values: G=1 gives 0, G=0 gives
                // 1, and G=5 gives 1.
                if (datePicker.G == 1) {
                    isPasswordVisible = true;
                }
                // G becomes 0 when it was 1; any other value becomes 1. So G stays within 0 and 1
                // after the first click.
                datePicker.G = (isPasswordVisible ? 1 : 0) ^ 1;
                datePicker.x(datePicker.R);
                datePicker.v();
                return;
            }

            // Clears a ClearableEditText.
            case 8:
            {
                ClearableEditText clearableEditText2 = (ClearableEditText) object;
                // The field is read once into a local. A null field skips the whole branch,
                // including the icon refresh.
                EditText editText = clearableEditText2.editText;
                if (editText != null) {
                    // The text is cleared only when the field and its text exist. The icon state
                    // is refreshed afterwards even when nothing was cleared.
                    if (!(editText == null || (editable = editText.getText()) == null)) {
                        // clear() empties the existing Editable in place rather than replacing it
                        // with a new one.
                        editable.clear();
                    }
                    // Runs after the clear, so the icon state reflects the now empty text.
                    clearableEditText2.refreshIconState();
                    return;
                }
                return;
            }

            // The click is passed whole to handleClick. Nothing else happens in this branch, and
            // the cast fails for any other type.
            case 9:
            {
                ((ValidatedInput) object).handleClick();
                return;
            }

            // Toggles whether the password field shows its text masked or plain.
            case 10:
            {
                passwordField = (PasswordField) object;
                // With no field, nothing happens, not even an icon refresh.
                TextView textView = passwordField.editText;
                if (textView != null) {
                    // The cursor is saved because the transformation method is swapped next.
                    // getSelectionEnd() returns -1 when there is no selection, so the position is
                    // restored only when it is 0 or more.
                    int id = textView.getSelectionEnd();
                    TextView textView2 = passwordField.editText;
                    // A masked field becomes plain text. Any other transformation, including none,
                    // becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        clipboardTextShown = true;
                    }
                    if (clipboardTextShown) {
                        passwordField.editText.setTransformationMethod(null);
                    } else {
                        passwordField.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // For example, a cursor at 5 before the swap is put back at 5. A value of -1
                    // leaves the selection as the swap left it.
                    if (id >= 0) {
                        passwordField.editText.setSelection(id);
                    }
                    // Runs last, so the icon matches the transformation that was just set.
                    passwordField.refreshIconState();
                    return;
                }
                return;
            }

            // Passes the click to the contextual navigation component.
            case 11:
            {
                // break has the same effect as the return used elsewhere, since nothing follows
                // the switch.
                SumUpContextualNavigation.a((SumUpContextualNavigation)object, view);
                break;
            }

            // Hides the notification toast.
            case 12:
            {
                // The cast and the check run before the visibility change, so a wrong target
                // throws without hiding anything.
                SumUpNotificationToast sumUpNotificationToast =  (SumUpNotificationToast) object;
                int toastFlags = SumUpNotificationToast.P;
                Intrinsics.checkNotNullParameter(sumUpNotificationToast, "this$0");
                // GONE also frees the toast's layout space, unlike INVISIBLE.
                sumUpNotificationToast.setVisibility(View.GONE);
                return;
            }

            // Catches every kind outside 0 to 12, including negative values.
            default:
            {
                // Both the fragment and the clicked view are passed to the static
                // TxSuccessFragment.p.
                TxSuccessFragment.p((TxSuccessFragment)object, view);
                break;
            }
        }

    }
}
