/*
 * Binds the persistent message dialog by passing five ids in turn, with the root, to v7.f_2.o. The
 * binding is built only if each call returns a view, and it keeps four of them plus the root. The
 * labelled block breaks out at the first null, leaving that id in id, and the code after the block
 * turns it into a resource name for a NullPointerException.
 */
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
            @NonNull MaterialButton btnAckMessage, @NonNull MaterialButton btnOpenMessage,
            @NonNull TextView lblMessageTime, @NonNull RecyclerView listPersistentMessage) {
        this.rootView = rootView;
        // The parameters keep the layout's id names while the fields use others: btn_ack_message
        // becomes btnClose, btn_open_message btnConfirm, lbl_message_time txtMessage and
        // list_persistent_message recyclerViewMessages.
        this.btnClose = btnAckMessage;
        this.btnConfirm = btnOpenMessage;
        this.txtMessage = lblMessageTime;
        this.recyclerViewMessages = listPersistentMessage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PersistentMessageDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_ack_message;
            MaterialButton btnAckMessage = v7.f_2.o(rootView, id);
            if (btnAckMessage == null) {
                break missingId;
            }

            id = R.id.btn_open_message;
            MaterialButton btnOpenMessage = v7.f_2.o(rootView, id);
            if (btnOpenMessage == null) {
                break missingId;
            }

            id = R.id.lbl_message_time;
            TextView lblMessageTime = v7.f_2.o(rootView, id);
            if (lblMessageTime == null) {
                break missingId;
            }

            id = R.id.list_persistent_message;
            RecyclerView listPersistentMessage = v7.f_2.o(rootView, id);
            if (listPersistentMessage == null) {
                break missingId;
            }

            // The drag indicator must be present for bind to succeed, yet it is not stored in the
            // binding.
            id = R.id.v_message_dialog_drag_indicator;
            View vMessageDialogDragIndicator = v7.f_2.o(rootView, id);
            if (vMessageDialogDragIndicator == null) {
                break missingId;
            }

            // The root is cast only after all five ids are found, so an absent id is reported
            // before a wrong root type is.
            return new PersistentMessageDialogBinding((ConstraintLayout) rootView, btnAckMessage, btnOpenMessage,
                    lblMessageTime, listPersistentMessage);
        }
        // Only a break reaches here. getResourceName gives the full name of the failing id for the
        // message, and it throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
