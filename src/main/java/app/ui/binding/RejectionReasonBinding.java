/*
 * Binds the rejection reason sheet. bind checks three ids in order and, if all return views, wraps
 * the ConstraintLayout root and the reason RecyclerView. Otherwise it throws NullPointerException
 * naming the first id that returned null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.textview.MaterialTextView;

public final class RejectionReasonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView reasonList;

    public RejectionReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView listRejectionReason) {
        this.rootView = rootView;
        this.reasonList = listRejectionReason;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RejectionReasonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // divider_view and lbl_choose_reason must exist for bind to pass, but only the list is
            // kept.
            id = R.id.divider_view;
            View viewReference = v7.f_2.o(rootView, id);
            if (viewReference == null) {
                break missingId;
            }

            id = R.id.lbl_choose_reason;
            MaterialTextView lblChooseReason = v7.f_2.o(rootView, id);
            if (lblChooseReason == null) {
                break missingId;
            }

            id = R.id.list_rejection_reason;
            RecyclerView listRejectionReason = v7.f_2.o(rootView, id);
            if (listRejectionReason == null) {
                break missingId;
            }

            // The root is cast only after the three checks, so a wrong root type surfaces as
            // ClassCastException only once the ids are present.
            return new RejectionReasonBinding((ConstraintLayout) rootView, listRejectionReason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
