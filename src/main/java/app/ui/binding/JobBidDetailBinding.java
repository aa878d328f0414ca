/*
 * Abstract binding for a bid booking detail screen that stores the screen's views: an action
 * button, many text views, two RecyclerViews, a details LinearLayout, a MapView and a
 * ReactiveLayout. The constructor passes the root, 25 and the component object to BindingUtil,
 * then only assigns what it is given. The view model and callbacks sit in public fields, and a
 * subclass supplies bindViewModel, which receives a BidDetailFragmentHost.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.bid.detail.BidDetailFragmentHost;

public abstract class JobBidDetailBinding extends app.collect.BindingUtil {
    /**
     * Public and never assigned here; it stays null until a caller sets it, and no code in this
     * class reads it.
     */
    public JobBidBookingDetailViewModel viewModel;
    /**
     * Stays null until a caller sets it; bindViewModel takes its own BidDetailFragmentHost
     * argument rather than reading this field.
     */
    public BidDetailFragmentHost callbacks;
    public final MaterialButton actionButton;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView priceText;
    public final MaterialTextView dateText;
    public final MaterialTextView statusText;
    public final MaterialTextView idText;
    public final MaterialTextView nameText;
    public final MaterialTextView phoneText;
    public final MaterialTextView phoneLabel;
    public final MaterialTextView routeText;
    public final MaterialTextView distanceText;
    public final MaterialTextView etaText;
    public final MaterialTextView feeText;
    public final MaterialTextView tipText;
    public final MaterialTextView totalText;
    public final MaterialTextView notesText;
    public final MaterialTextView ratingText;
    public final MaterialTextView addressText;
    public final RecyclerView bidList;
    public final RecyclerView historyList;
    public final LinearLayout detailsContainer;
    public final MapView mapView;
    public final ReactiveLayout reactiveLayout;

    /**
     * Takes the component object first and the root second, then the views in field order. Two
     * views of the same type passed in swapped places still compile, but they then land in each
     * other's fields.
     */
    public JobBidDetailBinding(
            Object dataBindingComponent,
            View root,
            MaterialButton actionButton,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            MaterialTextView priceText,
            MaterialTextView dateText,
            MaterialTextView statusText,
            MaterialTextView idText,
            MaterialTextView nameText,
            MaterialTextView phoneText,
            MaterialTextView phoneLabel,
            MaterialTextView routeText,
            MaterialTextView distanceText,
            MaterialTextView etaText,
            MaterialTextView feeText,
            MaterialTextView tipText,
            MaterialTextView totalText,
            MaterialTextView notesText,
            MaterialTextView ratingText,
            MaterialTextView addressText,
            RecyclerView bidList,
            RecyclerView historyList,
            LinearLayout detailsContainer,
            MapView mapView,
            ReactiveLayout reactiveLayout
            ) {
        // Java runs BindingUtil's constructor before any assignment below, so any overridden
        // method it calls sees every view field still null.
        super(root, 25, dataBindingComponent);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.idText = idText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.phoneLabel = phoneLabel;
        this.routeText = routeText;
        this.distanceText = distanceText;
        this.etaText = etaText;
        this.feeText = feeText;
        this.tipText = tipText;
        this.totalText = totalText;
        this.notesText = notesText;
        this.ratingText = ratingText;
        this.addressText = addressText;
        this.bidList = bidList;
        this.historyList = historyList;
        this.detailsContainer = detailsContainer;
        this.mapView = mapView;
        this.reactiveLayout = reactiveLayout;
    }

    /**
     * Each concrete subclass decides what happens with the callbacks; this class neither calls the
     * method nor keeps the argument.
     */
    public abstract void bindViewModel(BidDetailFragmentHost callbacks);
}
