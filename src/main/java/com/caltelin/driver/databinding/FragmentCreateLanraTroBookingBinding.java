/*
 * Binds the booking-creation screen's pick-up and drop-off texts, progress bar and start button.
 * It throws NullPointerException as soon as any of them is absent from the layout.
 */
package com.caltelin.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of fragment_create_flag_down_booking: pick-up, drop-off, progress and the start button. */
public final class FragmentCreateLanraTroBookingBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final MaterialTextView txtLanraTroPickupAddress;
    @NonNull public final MaterialTextView txtLanraTroDropAddress;
    @NonNull public final ProgressBar pBarLanraTro;
    @NonNull public final MaterialButton btnStartLanraTroRide;

    /**
     * The constructor parameter names are short forms of the fields they fill, in the same order.
     */
    private FragmentCreateLanraTroBookingBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView pickup,
            @NonNull MaterialTextView drop, @NonNull ProgressBar progress, @NonNull MaterialButton start) {
        this.rootView = rootView;
        this.txtLanraTroPickupAddress = pickup;
        this.txtLanraTroDropAddress = drop;
        this.pBarLanraTro = progress;
        this.btnStartLanraTroRide = start;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateLanraTroBookingBinding bind(@NonNull View rootView) {
        // Index order decides the constructor argument: txtLanraTroPickupAddress is the pick-up,
        // txt_flag_down_drop_address the drop-off, pBarLanraTro the progress bar and
        // btn_start_flag_down_ride the start button.
        int[] ids = {R.id.txtLanraTroPickupAddress, R.id.txt_flag_down_drop_address, R.id.pBarLanraTro, R.id.btn_start_flag_down_ride};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Only views below the root are searched, and the first absent id stops the loop.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a LinearLayout and each view must have the type it is cast to, or a
        // ClassCastException follows.
        return new FragmentCreateLanraTroBookingBinding((LinearLayout) rootView, (MaterialTextView) views[0],
                (MaterialTextView) views[1], (ProgressBar) views[2], (MaterialButton) views[3]);
    }
}
