/*
 * Base class for bottom sheets that use the rounded-corner theme and open fully expanded.
 * Subclasses decide through isDraggable whether the user can drag or dismiss the sheet.
 */
package app.di;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Read in onViewCreated. Returning false stops back-press and outside-touch cancelling and
     * also disables dragging.
     */
    public abstract boolean isDraggable();

    @Override
    public final int getTheme() {
        // Declared final so that every subclass uses the same theme.
        return R.style.RoundedCornerBottomSheetTheme;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        BottomSheetDialog bottomSheetDialog;
        gd.c_2.k(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog; in that case, and for
        // any other Dialog type, nothing is configured.
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog != null) {
            if (!isDraggable()) {
                bottomSheetDialog.setCancelable(false);
                bottomSheetDialog.setCanceledOnTouchOutside(false);
                // getBehavior() creates the behaviour on first use.
                bottomSheetDialog.getBehavior().setDraggable(false);
            }
            // 3 is BottomSheetBehavior.STATE_EXPANDED. It is applied whether or not the sheet is
            // draggable.
            bottomSheetDialog.getBehavior().setState(3);
        }
    }
}
