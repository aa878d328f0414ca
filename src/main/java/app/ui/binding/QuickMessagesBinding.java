/*
 * Binds the quick message list sheet. bind checks five ids in order against the root and builds a
 * binding from three of the views plus the ConstraintLayout root. If any lookup returns null, it
 * throws NullPointerException naming the first such id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.textview.MaterialTextView;

public final class QuickMessagesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgAddMessage;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final ProgressBar pBarLoadMessages;

    public QuickMessagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView addMessage, @NonNull RecyclerView listMessages,
            @NonNull ProgressBar pBarLoadMessages) {
        this.rootView = rootView;
        // The constructor's names differ from the fields: addMessage is stored as imgAddMessage
        // and listMessages as messageList.
        this.imgAddMessage = addMessage;
        this.messageList = listMessages;
        this.pBarLoadMessages = pBarLoadMessages;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickMessagesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // divider_view and lbl_quick_message are required here but not kept, so taking either
            // out of the layout makes bind throw.
            id = R.id.divider_view;
            View viewReference = v7.f_2.o(rootView, id);
            if (viewReference == null) {
                break missingId;
            }

            id = R.id.img_add_message;
            AppCompatImageView imgAddMessage = v7.f_2.o(rootView, id);
            if (imgAddMessage == null) {
                break missingId;
            }

            id = R.id.lbl_quick_message;
            MaterialTextView lblQuickMessage = v7.f_2.o(rootView, id);
            if (lblQuickMessage == null) {
                break missingId;
            }

            id = R.id.list_quick_messages;
            RecyclerView listQuickMessages = v7.f_2.o(rootView, id);
            if (listQuickMessages == null) {
                break missingId;
            }

            id = R.id.pBar_load_messages;
            ProgressBar pBarLoadMessages = v7.f_2.o(rootView, id);
            if (pBarLoadMessages == null) {
                break missingId;
            }

            // The ConstraintLayout cast is reached only after all five lookups succeed, so a root
            // of another type fails with ClassCastException only once the ids are all present.
            return new QuickMessagesBinding((ConstraintLayout) rootView, imgAddMessage, listQuickMessages,
                    pBarLoadMessages);
        }
        // id still holds the failing id: each step assigns id before its lookup, and a break skips
        // the later assignments.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
