/*
 * Binds the quick message input panel. bind passes five ids in turn, with the root, to v7.f_2.o
 * and stops at the first null result to report that id; otherwise it builds the binding. The
 * binding exposes the LinearLayout root twice, as rootView and quickMessageLayout. It also holds
 * the add and cancel buttons, the text field and the progress bar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class QuickMessageInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final TextInputEditText etQuickMessage;

    @NonNull
    public final ProgressBar pBarLoadMessages;

    @NonNull
    public final LinearLayout quickMessageLayout;

    public QuickMessageInputBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAdd,
            @NonNull MaterialButton btnCancel, @NonNull TextInputEditText etQuickMessage,
            @NonNull ProgressBar pBarLoadMessages, @NonNull LinearLayout quickMessageLayout) {
        this.rootView = rootView;
        // btn_add arrives as btnAdd and is stored as addButton; btn_cancel likewise becomes
        // cancelButton.
        this.addButton = btnAdd;
        this.cancelButton = btnCancel;
        this.etQuickMessage = etQuickMessage;
        this.pBarLoadMessages = pBarLoadMessages;
        this.quickMessageLayout = quickMessageLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickMessageInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_add;
            MaterialButton btnAdd = v7.f_2.o(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            MaterialButton btnCancel = v7.f_2.o(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.et_quick_message;
            TextInputEditText etQuickMessage = v7.f_2.o(rootView, id);
            if (etQuickMessage == null) {
                break missingId;
            }

            // lbl_add_message must be present for bind to succeed, yet it is dropped after the
            // check and has no field.
            id = R.id.lbl_add_message;
            MaterialTextView lblAddMessage = v7.f_2.o(rootView, id);
            if (lblAddMessage == null) {
                break missingId;
            }

            id = R.id.pBar_load_messages;
            ProgressBar pBarLoadMessages = v7.f_2.o(rootView, id);
            if (pBarLoadMessages == null) {
                break missingId;
            }

            // The root layout is also exposed as its own field.
            LinearLayout layout = (LinearLayout) rootView;
            // The cast to LinearLayout comes after every lookup succeeds, so an absent id is
            // reported before a root of another type throws ClassCastException.
            return new QuickMessageInputBinding(layout, btnAdd, btnCancel, etQuickMessage,
                    pBarLoadMessages, layout);
        }
        // Only a break reaches here, with id holding the first id whose lookup returned null. For
        // example, it holds R.id.et_quick_message when both button ids passed but the text field
        // did not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
