package app.di;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.bottomsheet.n_2;
import com.google.android.material.bottomsheet.o_2;

public abstract class BaseBottomSheetFragment extends o_2 {
    public abstract boolean isDraggable();

    /**
     * Final, so every subclass uses the same rounded-corner bottom sheet theme.
     */
    @Override
    public final int getTheme() {
        return R.style.RoundedCornerBottomSheetTheme;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        n_2 bottomSheetDialog;
        gd.c_2.k(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // Any other dialog type leaves the sheet untouched.
        if (dialog instanceof n_2) {
            bottomSheetDialog = (n_2) dialog;
        } else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog != null) {
            // A sheet that is not draggable also cannot be dismissed by cancelling or by touching
            // outside it.
            if (!isDraggable()) {
                bottomSheetDialog.setCancelable(false);
                bottomSheetDialog.setCanceledOnTouchOutside(false);
                // z is null until e() has run, so e() is called first whenever z is still null.
                if (bottomSheetDialog.z == null) {
                    bottomSheetDialog.e();
                }
                bottomSheetDialog.z.setDraggable(false);
            }
            if (bottomSheetDialog.z == null) {
                bottomSheetDialog.e();
            }
            // Applied whether or not the sheet is draggable.
            bottomSheetDialog.z.setState(3);
        }
    }
}
