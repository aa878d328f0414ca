package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the persistent message dialog, under the names the sheet reads. The root must be a ConstraintLayout, or bind fails with
 * ClassCastException.
 */
public final class PersistentMessageDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final RecyclerView recyclerViewMessages;

    public PersistentMessageDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnClose, @NonNull MaterialButton btnConfirm,
            @NonNull TextView txtMessage, @NonNull RecyclerView recyclerViewMessages) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.txtMessage = txtMessage;
        this.recyclerViewMessages = recyclerViewMessages;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires all five ids in this order and throws a NullPointerException naming the first one
     * absent.
     */
    @NonNull
    public static PersistentMessageDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_ack_message;
            MaterialButton btnClose = v7.f_2.o(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_open_message;
            MaterialButton btnConfirm = v7.f_2.o(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.lbl_message_time;
            TextView txtMessage = v7.f_2.o(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.list_persistent_message;
            RecyclerView recyclerViewMessages = v7.f_2.o(rootView, id);
            if (recyclerViewMessages == null) {
                break missingId;
            }

            id = R.id.v_message_dialog_drag_indicator;
            // The drag indicator is required but not kept in the binding.
            View vMessageDialogDragIndicator = v7.f_2.o(rootView, id);
            if (vMessageDialogDragIndicator == null) {
                break missingId;
            }

            return new PersistentMessageDialogBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
                    txtMessage, recyclerViewMessages);
        }
        // id still holds the failed lookup, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
