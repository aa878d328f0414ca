package com.caltelin.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.button.MaterialButton;

/** View binding of activity_booking_offer_new: the views the offer's collectors use. */
public final class ActivityBookingOfferNewBinding implements ViewBinding {
    @NonNull public final View rootView;
    @NonNull public final MaterialButton acceptButton;
    @NonNull public final MaterialButton rejectButton;
    /** The reject button under the name the offer's data binding reads. */
    @NonNull public final MaterialButton declineButton;
    @NonNull public final ProgressBar pBarBookingOffer;
    /** The speech listener's row (SpeechListenerToggle shows it while the offer listens for an answer). */
    @NonNull public final LinearLayout llSpeechListener;

    private ActivityBookingOfferNewBinding(View rootView) {
        this.rootView = rootView;
        this.acceptButton = rootView.findViewById(R.id.accept_button);
        this.rejectButton = rootView.findViewById(R.id.reject_button);
        this.declineButton = this.rejectButton;
        this.pBarBookingOffer = rootView.findViewById(R.id.pBar_booking_offer);
        this.llSpeechListener = rootView.findViewById(R.id.ll_speech_listener);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookingOfferNewBinding bind(@NonNull View root) {
        return new ActivityBookingOfferNewBinding(root);
    }
}
