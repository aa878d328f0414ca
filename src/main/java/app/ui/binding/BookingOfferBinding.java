/*
 * Abstract data binding for a booking offer layout. It holds final references to the offer's
 * buttons, groups, icons, text views, action row and progress bar. It also holds the handler and
 * view model that a concrete binding reads. The constructor only stores the views it is given and
 * passes 17 to BindingUtil. setOfferModel is left to the subclass so it can record the change.
 * bind returns the binding for an inflated offer view, creating one if none exists yet.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import app.booking.offer.BookingOfferHandler;
import app.collect.BindingUtil;
import com.caltelin.driver.ui.booking.offers.BookingOfferViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class BookingOfferBinding extends BindingUtil {
    public static final int VERSION = 0;

    /**
     * Both fields are read by the concrete binding when it rebinds; this class never uses them
     * itself.
     */
    public BookingOfferHandler offerModel;
    public BookingOfferViewModel viewModel;

    public final MaterialButton acceptButton;
    public final MaterialButton declineButton;
    public final MaterialButton moreButton;
    public final ProgressBar progressBar;

    public final Group pickupGroup;
    public final Group dropoffGroup;
    public final Group extrasGroup;
    public final AppCompatImageView pickupIcon;
    public final AppCompatImageView dropoffIcon;
    public final MaterialTextView pickupLabel;
    public final MaterialTextView pickupValue;
    public final MaterialTextView dropoffLabel;
    public final MaterialTextView dropoffAddress;
    public final MaterialTextView fareLabel;
    public final MaterialTextView fareValue;
    public final TextView countdownText;
    public final MaterialTextView titleText;
    public final MaterialTextView distanceValue;
    public final MaterialTextView durationValue;
    public final MaterialTextView priceValue;
    public final MaterialTextView noteText;
    public final LinearLayout actionsLayout;

    /**
     * The parameter order differs from the field declaration order, so callers must pass views in
     * the order listed here.
     */
    public BookingOfferBinding(Object bindingComponent, View root, MaterialButton acceptButton, MaterialButton declineButton, MaterialButton moreButton, Group pickupGroup, Group dropoffGroup, Group extrasGroup, AppCompatImageView pickupIcon, AppCompatImageView dropoffIcon, MaterialTextView pickupLabel, MaterialTextView pickupValue, MaterialTextView dropoffLabel, MaterialTextView dropoffAddress, MaterialTextView fareLabel, MaterialTextView fareValue, MaterialTextView distanceValue, MaterialTextView durationValue, MaterialTextView priceValue, MaterialTextView titleText, TextView countdownText, MaterialTextView noteText, LinearLayout actionsLayout, ProgressBar progressBar) {
        super(root, 17, bindingComponent);
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.moreButton = moreButton;
        this.pickupGroup = pickupGroup;
        this.dropoffGroup = dropoffGroup;
        this.extrasGroup = extrasGroup;
        this.pickupIcon = pickupIcon;
        this.dropoffIcon = dropoffIcon;
        this.pickupLabel = pickupLabel;
        this.pickupValue = pickupValue;
        this.dropoffLabel = dropoffLabel;
        this.dropoffAddress = dropoffAddress;
        this.fareLabel = fareLabel;
        this.fareValue = fareValue;
        this.distanceValue = distanceValue;
        this.durationValue = durationValue;
        this.priceValue = priceValue;
        this.titleText = titleText;
        this.countdownText = countdownText;
        this.noteText = noteText;
        this.actionsLayout = actionsLayout;
        this.progressBar = progressBar;
    }

    public abstract void setOfferModel(BookingOfferHandler value);


    /** Binds the offer layout's data binding (the one the app's mapper makes for it), as generated bindings bind a view. */
    public static BookingOfferBinding bind(View view) {
        // The generic result is inferred as BookingOfferBinding, so a view carrying a binding of
        // another type fails here with ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
