/*
 * Binds the views of a bid booking detail layout to a JobBidBookingDetailViewModel and sends the
 * action button's click to the hosting fragment. The constructor pulls every view out of a 41-slot
 * array from BindingUtil.mapBindings, then asks for a full first pass. Each observed view-model
 * value has a local id from 0 to 24 and the matching bit in dirtyFlags. onFieldChange and the
 * onFieldChangedN methods set that bit, and executeBindings later takes and clears the flags,
 * re-reads and re-registers only the dirty sources, and writes their values into the views.
 * onClick either navigates to the auction dialog or shows an alert, depending on the fragment's
 * arguments.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import app.bid.detail.ActionToAuctionDialogArgs;
import app.bid.detail.BidDetailFragmentHost;
import app.bid.detail.BidDialogActions;
import app.booking.ImageSource;
import app.collect.BindingUtil;
import app.datepicker.ClickHandler;
import app.di.UiState;
import app.flow.ObservableBinder;
import app.flow.ObservableSource;
import app.flow.ObservableValue;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.BiddingTab;
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment;
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Most views, plus viewModel and callbacks, are fields of JobBidDetailBinding; this class adds
 * four views, the click listener and the dirty flags.
 */
public final class JobBidBookingDetailFragmentBinding extends JobBidDetailBinding implements ClickHandler {
    /**
     * Maps a layout view id to its slot in the array that mapBindings fills; the static block
     * below fills only slots 27 to 40.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Attached to actionButton only during a full rebind (bit 27), so it is set once per
     * invalidateAll, not on every field change.
     */
    public final BindingClickListener clickHandler;
    public final ImageView directionIcon;
    public final AppCompatImageView leftIcon;
    // One bit per observed view-model field (0..24), bit 25 for the callbacks, bit 27 for a full rebind
    public long dirtyFlags;
    public final AppCompatImageView rightIcon;
    public final MaterialTextView valueText;

    /**
     * The 41 passed to mapBindings is the slot count; every index read in the private constructor,
     * 0 through 40, must fall inside it.
     */
    public JobBidBookingDetailFragmentBinding(View rootView) {
        this(rootView, BindingUtil.mapBindings(rootView, 41, null, viewIdToIndex));
    }

    private JobBidBookingDetailFragmentBinding(View rootView, Object[] bindings) {
        // Slot positions are fixed by this argument order: slot 0 is the root ReactiveLayout, slot
        // 25 the action button, and so on. Moving a view to another slot means changing both this
        // list and the static map.
        super(null, rootView, (MaterialButton) bindings[25], (MaterialTextView) bindings[14], (MaterialTextView) bindings[24], (MaterialTextView) bindings[23], (MaterialTextView) bindings[18], (MaterialTextView) bindings[1], (MaterialTextView) bindings[21], (MaterialTextView) bindings[13], (MaterialTextView) bindings[8], (MaterialTextView) bindings[7], (MaterialTextView) bindings[11], (MaterialTextView) bindings[10], (MaterialTextView) bindings[20], (MaterialTextView) bindings[19], (MaterialTextView) bindings[17], (MaterialTextView) bindings[22], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (RecyclerView) bindings[12], (RecyclerView) bindings[16], (LinearLayout) bindings[28], (MapView) bindings[27], (ReactiveLayout) bindings[0]);
        MaterialCardView card = (MaterialCardView) bindings[29];
        View divider = (View) bindings[32];
        FrameLayout bookingNote = (FrameLayout) bindings[38];
        Guideline centerGuideline = (Guideline) bindings[30];
        MaterialTextView bagCountLabel = (MaterialTextView) bindings[37];
        MaterialTextView distanceLabel = (MaterialTextView) bindings[39];
        MaterialTextView dropLabel = (MaterialTextView) bindings[35];
        MaterialTextView paxCountLabel = (MaterialTextView) bindings[36];
        MaterialTextView paymentModeLabel = (MaterialTextView) bindings[40];
        MaterialTextView pickupLabel = (MaterialTextView) bindings[34];
        MaterialTextView vehicleTypeLabel = (MaterialTextView) bindings[33];
        LinearLayout paymentModeLayout = (LinearLayout) bindings[31];
        // This -1 does not last: invalidateAll at the end of the constructor assigns bit 27 alone.
        this.dirtyFlags = -1;
        // Each view that executeBindings later writes to has its tag cleared here, including the
        // four declared in this class and reactiveLayout.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.idText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.phoneLabel.setTag(null);
        this.routeText.setTag(null);
        this.distanceText.setTag(null);
        this.etaText.setTag(null);
        this.feeText.setTag(null);
        this.tipText.setTag(null);
        this.totalText.setTag(null);
        this.notesText.setTag(null);
        this.ratingText.setTag(null);
        this.addressText.setTag(null);
        this.bidList.setTag(null);
        this.historyList.setTag(null);

        // Slot 26 may be empty in the mapped array, so it is cast only when present.
        Object sk = bindings[26];
        if (sk != null) {
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) (View) sk;
        }
        // These four views are kept as fields of this class rather than passed to the base
        // constructor.
        this.leftIcon = (AppCompatImageView) bindings[15];
        this.leftIcon.setTag(null);
        this.rightIcon = (AppCompatImageView) bindings[2];
        this.rightIcon.setTag(null);
        this.valueText = (MaterialTextView) bindings[3];
        this.valueText.setTag(null);
        this.directionIcon = (ImageView) bindings[9];
        this.directionIcon.setTag(null);
        this.reactiveLayout.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code that holds only the
        // root view get this binding back.
        rootView.setTag(R.id.dataBinding, this);
        // Built before invalidateAll so the field is already set when a binding pass attaches it;
        // this binding is passed in as the ClickHandler.
        this.clickHandler = new BindingClickListener(1, 0, this);
        // Marks everything dirty and asks for the first pass, which reads every source and
        // attaches the click listener.
        invalidateAll();
    }

    static {
        // Slots 27 to 40 are looked up by view id; most are only cast in the constructor and never
        // updated by executeBindings.
        viewIdToIndex.put(R.id.map_job_detail, 27);
        viewIdToIndex.put(R.id.ll_fetch_direction, 28);
        viewIdToIndex.put(R.id.card_job_bid_booking_detail, 29);
        viewIdToIndex.put(R.id.guide_center_vertical_job_bid_booking, 30);
        viewIdToIndex.put(R.id.ll_job_bid_detail_payment_mode, 31);
        viewIdToIndex.put(R.id.divider_job_bid_booking, 32);
        viewIdToIndex.put(R.id.lbl_job_bid_booking_vehicle_type_label, 33);
        viewIdToIndex.put(R.id.lbl_job_bid_booking_pickup_label, 34);
        viewIdToIndex.put(R.id.lbl_job_bid_booking_drop_label, 35);
        viewIdToIndex.put(R.id.lbl_job_bid_booking_pax_count_label, 36);
        viewIdToIndex.put(R.id.lbl_job_bid_booking_bag_count_label, 37);
        viewIdToIndex.put(R.id.fm_booking_note, 38);
        viewIdToIndex.put(R.id.lbl_job_bid_booking_distance_label, 39);
        viewIdToIndex.put(R.id.lbl_job_bid_booking_payment_mode_label, 40);
    }

    /**
     * localFieldId names which registered source changed, using the same id executeBindings passed
     * to ObservableBinder.register. Only bindingField 0 counts as a change. Example: (3, 0) sets
     * bit 3 (value 8) and returns true; (3, 5) returns false and leaves the flags as they were.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int bindingField, Object observable) {
        boolean changed = false;
        switch (localFieldId) {
            // Id 0 is sectionVisibility; its bit (value 1) is set inline here rather than through
            // a helper.
            case 0: {
                ObservableSource source = (ObservableSource) observable;
                if (bindingField == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged1(bindingField);
            }
            case 2: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged2(bindingField);
            }
            case 3: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged3(bindingField);
            }
            case 4: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged4(bindingField);
            }
            case 5: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged5(bindingField);
            }
            case 6: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged6(bindingField);
            }
            case 7: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged7(bindingField);
            }
            case 8: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged8(bindingField);
            }
            case 9: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged9(bindingField);
            }
            case 10: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged10(bindingField);
            }
            case 11: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged11(bindingField);
            }
            case 12: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged12(bindingField);
            }
            case 13: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged13(bindingField);
            }
            case 14: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged14(bindingField);
            }
            case 15: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged15(bindingField);
            }
            case 16: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged16(bindingField);
            }
            case 17: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged17(bindingField);
            }
            case 18: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged18(bindingField);
            }
            case 19: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged19(bindingField);
            }
            case 20: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged20(bindingField);
            }
            case 21: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged21(bindingField);
            }
            case 22: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged22(bindingField);
            }
            case 23: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged23(bindingField);
            }
            case 24: {
                ObservableSource source = (ObservableSource) observable;
                return onFieldChanged24(bindingField);
            }
            // Ids outside 0 to 24 were never registered, so they mark nothing and report no
            // change.
            default:
                return false;
        }
    }

    /**
     * The host is kept in callbacks and read again on each click, so replacing it takes effect
     * without a rebind. onClick casts it to JobBidBookingDetailFragment, so the host must be that
     * type or a click throws ClassCastException.
     */
    @Override
    public final void bindViewModel(BidDetailFragmentHost jobsFragment) {
        this.callbacks = jobsFragment;
        synchronized (this) {
            // Bit 25 (33554432) is in none of the masks executeBindings tests, so the requested
            // rebind writes no view for it; it only makes hasPendingBindings true until the next
            // pass clears it.
            this.dirtyFlags |= 33554432;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * True while any bit is set, including bit 25 alone after bindViewModel.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Runs in two phases: first each dirty source is read and registered into a local, then each
     * view is written under the same mask that guarded its read.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking a copy and clearing under the lock means a change that arrives during this pass
        // sets a fresh bit for a later pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once; a null viewModel gives every source as null, and null is what gets
        // registered.
        JobBidBookingDetailViewModel viewModel2 = this.viewModel;
        // Locals start at 0 or null. Each one reaches a view only under the mask that also guards
        // its read, so a default is written only when the source itself is missing. If a write
        // mask were ever wider than its read mask, these defaults would overwrite real values.
        int sectionVisibility2 = 0;
        String rating2 = null;
        String eta2 = null;

        int etaVisibility2 = 0;
        int phoneVisibility2 = 0;

        UiState taskState2 = null;
        UiState reactiveLayoutState = null;

        int fromLabelVisibility2 = 0;
        int addressLabelVisibility2 = 0;

        int routeVisibility = 0;

        ImageSource image = null;

        String paymentMode2 = null;
        String date2 = null;
        String pax2 = null;
        String bag2 = null;
        String purpose2 = null;
        String address = null;
        String fromLabel = null;
        String jobNo = null;
        String status2 = null;
        String toLabel = null;
        String address2 = null;

        String value = null;
        String type = null;
        int actionBtnVisibility = 0;

        // 234881023 is bits 0 to 24 plus bits 26 and 27. Bit 25 is left out, so a pass with only
        // bit 25 set skips all reads.
        if ((234881023 & dirtyFlags) != 0) {
            // Each field mask is 201326592 (bits 26 and 27) plus the field's own bit; here
            // 201326592 + 1 is bit 0. So a full rebind re-reads every field, while a single change
            // re-reads only its own field. Registering on every read keeps id 0 tied to whatever
            // source the current viewModel holds.
            if ((dirtyFlags & 201326593) != 0) {
                ObservableValue sectionVisibilitySource = (viewModel2 != null) ? viewModel2.sectionVisibility : null;
                ObservableBinder.register(this, 0, sectionVisibilitySource);
                sectionVisibility2 = BindingUtil.safeUnbox(sectionVisibilitySource != null ? (Integer) sectionVisibilitySource.getValue() : null);
            }
            // 201326594 is bit 1: rating, id 1.
            if ((dirtyFlags & 201326594) != 0) {
                ObservableValue ratingSource = (viewModel2 != null) ? viewModel2.rating : null;
                ObservableBinder.register(this, 1, ratingSource);
                rating2 = ratingSource != null ? (String) ratingSource.getValue() : null;
            }
            if ((dirtyFlags & 201326596) != 0) {
                ObservableValue etaSource = (viewModel2 != null) ? viewModel2.eta : null;
                ObservableBinder.register(this, 2, etaSource);
                eta2 = etaSource != null ? (String) etaSource.getValue() : null;
            }
            // Bit 3, id 3: actionButtonVisibility, later written straight to
            // actionButton.setVisibility.
            if ((dirtyFlags & 201326600) != 0) {
                ObservableValue actionBtnVisibilitySource = (viewModel2 != null) ? viewModel2.actionButtonVisibility : null;
                ObservableBinder.register(this, 3, actionBtnVisibilitySource);
                actionBtnVisibility = BindingUtil.safeUnbox(actionBtnVisibilitySource != null ? (Integer) actionBtnVisibilitySource.getValue() : null);
            }
            if ((dirtyFlags & 201326608) != 0) {
                ObservableValue fromLabelVisibilitySource = (viewModel2 != null) ? viewModel2.fromLabelVisibility : null;
                ObservableBinder.register(this, 4, fromLabelVisibilitySource);
                fromLabelVisibility2 = BindingUtil.safeUnbox(fromLabelVisibilitySource != null ? (Integer) fromLabelVisibilitySource.getValue() : null);
            }
            if ((dirtyFlags & 201326624) != 0) {
                ObservableValue addressLabelVisibilitySource = (viewModel2 != null) ? viewModel2.addressLabelVisibility : null;
                ObservableBinder.register(this, 5, addressLabelVisibilitySource);
                addressLabelVisibility2 = BindingUtil.safeUnbox(addressLabelVisibilitySource != null ? (Integer) addressLabelVisibilitySource.getValue() : null);
            }
            // Bit 6, id 6: taskState, a UiState passed to BindingAdapters.bindState for the action
            // button.
            if ((dirtyFlags & 201326656) != 0) {
                ObservableValue taskStateSource = (viewModel2 != null) ? viewModel2.taskState : null;
                ObservableBinder.register(this, 6, taskStateSource);
                taskState2 = taskStateSource != null ? (UiState) taskStateSource.getValue() : null;
            }
            if ((dirtyFlags & 201326720) != 0) {
                ObservableValue tvPaymentModeSource = (viewModel2 != null) ? viewModel2.paymentMode : null;
                ObservableBinder.register(this, 7, tvPaymentModeSource);
                paymentMode2 = tvPaymentModeSource != null ? (String) tvPaymentModeSource.getValue() : null;
            }
            if ((dirtyFlags & 201326848) != 0) {
                ObservableValue dateSource = (viewModel2 != null) ? viewModel2.date : null;
                ObservableBinder.register(this, 8, dateSource);
                date2 = dateSource != null ? (String) dateSource.getValue() : null;
            }
            if ((dirtyFlags & 201327104) != 0) {
                ObservableValue paxSource = (viewModel2 != null) ? viewModel2.pax : null;
                ObservableBinder.register(this, 9, paxSource);
                pax2 = paxSource != null ? (String) paxSource.getValue() : null;
            }
            if ((dirtyFlags & 201327616) != 0) {
                ObservableValue bagSource = (viewModel2 != null) ? viewModel2.bag : null;
                ObservableBinder.register(this, 10, bagSource);
                bag2 = bagSource != null ? (String) bagSource.getValue() : null;
            }
            if ((dirtyFlags & 201328640) != 0) {
                ObservableValue tvPurposeSource = (viewModel2 != null) ? viewModel2.purpose : null;
                ObservableBinder.register(this, 11, tvPurposeSource);
                purpose2 = tvPurposeSource != null ? (String) tvPurposeSource.getValue() : null;
            }
            // Bit 12, id 12: layoutState, the UiState for the root ReactiveLayout.
            if ((dirtyFlags & 201330688) != 0) {
                ObservableValue reactiveLayoutSource = (viewModel2 != null) ? viewModel2.layoutState : null;
                ObservableBinder.register(this, 12, reactiveLayoutSource);
                reactiveLayoutState = reactiveLayoutSource != null ? (UiState) reactiveLayoutSource.getValue() : null;
            }
            if ((dirtyFlags & 201334784) != 0) {
                ObservableValue routeVisibilitySource = (viewModel2 != null) ? viewModel2.routeVisibility : null;
                ObservableBinder.register(this, 13, routeVisibilitySource);
                routeVisibility = BindingUtil.safeUnbox(routeVisibilitySource != null ? (Integer) routeVisibilitySource.getValue() : null);
            }
            if ((dirtyFlags & 201342976) != 0) {
                ObservableValue addressSource = (viewModel2 != null) ? viewModel2.address : null;
                ObservableBinder.register(this, 14, addressSource);
                address = addressSource != null ? (String) addressSource.getValue() : null;
            }
            // Bit 15, id 15: image, an ImageSource later bound into rightIcon.
            if ((dirtyFlags & 201359360) != 0) {
                ObservableValue imageSource = (viewModel2 != null) ? viewModel2.image : null;
                ObservableBinder.register(this, 15, imageSource);
                image = imageSource != null ? (ImageSource) imageSource.getValue() : null;
            }
            if ((dirtyFlags & 201392128) != 0) {
                ObservableValue etaVisibilitySource = (viewModel2 != null) ? viewModel2.etaVisibility : null;
                ObservableBinder.register(this, 16, etaVisibilitySource);
                etaVisibility2 = BindingUtil.safeUnbox(etaVisibilitySource != null ? (Integer) etaVisibilitySource.getValue() : null);
            }
            if ((dirtyFlags & 201457664) != 0) {
                ObservableValue phoneVisibilitySource = (viewModel2 != null) ? viewModel2.phoneVisibility : null;
                ObservableBinder.register(this, 17, phoneVisibilitySource);
                phoneVisibility2 = BindingUtil.safeUnbox(phoneVisibilitySource != null ? (Integer) phoneVisibilitySource.getValue() : null);
            }
            if ((dirtyFlags & 201588736) != 0) {
                ObservableValue fromLabelSource = (viewModel2 != null) ? viewModel2.fromLabel : null;
                ObservableBinder.register(this, 18, fromLabelSource);
                fromLabel = fromLabelSource != null ? (String) fromLabelSource.getValue() : null;
            }
            if ((dirtyFlags & 201850880) != 0) {
                ObservableValue valueSource2 = (viewModel2 != null) ? viewModel2.value : null;
                ObservableBinder.register(this, 19, valueSource2);
                value = valueSource2 != null ? (String) valueSource2.getValue() : null;
            }
            if ((dirtyFlags & 202375168) != 0) {
                ObservableValue typeSource = (viewModel2 != null) ? viewModel2.type : null;
                ObservableBinder.register(this, 20, typeSource);
                type = typeSource != null ? (String) typeSource.getValue() : null;
            }
            if ((dirtyFlags & 203423744) != 0) {
                ObservableValue jobNoSource = (viewModel2 != null) ? viewModel2.jobNo : null;
                ObservableBinder.register(this, 21, jobNoSource);
                jobNo = jobNoSource != null ? (String) jobNoSource.getValue() : null;
            }
            if ((dirtyFlags & 205520896) != 0) {
                ObservableValue statusSource2 = (viewModel2 != null) ? viewModel2.status : null;
                ObservableBinder.register(this, 22, statusSource2);
                status2 = statusSource2 != null ? (String) statusSource2.getValue() : null;
            }
            if ((dirtyFlags & 209715200) != 0) {
                ObservableValue toLabelSource = (viewModel2 != null) ? viewModel2.toLabel : null;
                ObservableBinder.register(this, 23, toLabelSource);
                toLabel = toLabelSource != null ? (String) toLabelSource.getValue() : null;
            }
            // 218103808 is bit 24 plus bits 26 and 27: secondaryAddress, id 24. A null source
            // leaves address2 null, as in the other branches.
            if ((dirtyFlags & 218103808) != 0) {
                ObservableValue addressSource2 = (viewModel2 != null) ? viewModel2.secondaryAddress : null;
                ObservableBinder.register(this, 24, addressSource2);
                if (addressSource2 != null) {
                    address2 = (String) addressSource2.getValue();
                }
            }
        }
        // Write phase. actionButton takes three separate values: state from taskState (bit 6),
        // text from fromLabel (bit 18) and visibility from bit 3. Each updates on its own.
        if ((dirtyFlags & 201326656) != 0) {
            BindingAdapters.bindState(this.actionButton, taskState2);
        }
        // Bit 27 alone, so only a full rebind attaches the listener again.
        if ((dirtyFlags & 134217728) != 0) {
            this.actionButton.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 201588736) != 0) {
            BindingAdapters.bindText(this.actionButton, fromLabel);
        }
        if ((dirtyFlags & 201326600) != 0) {
            this.actionButton.setVisibility(actionBtnVisibility);
        }
        // One fromLabelVisibility value shows or hides titleText, historyList and leftIcon
        // together.
        if ((dirtyFlags & 201326608) != 0) {
            this.titleText.setVisibility(fromLabelVisibility2);
            this.historyList.setVisibility(fromLabelVisibility2);
            this.leftIcon.setVisibility(fromLabelVisibility2);
        }
        // subtitleText takes its text from pax (bit 9) but its visibility from sectionVisibility
        // (bit 0), so the two update on different changes.
        if ((dirtyFlags & 201327104) != 0) {
            BindingAdapters.bindText(this.subtitleText, pax2);
        }
        if ((dirtyFlags & 201326593) != 0) {
            this.subtitleText.setVisibility(sectionVisibility2);
            this.priceText.setVisibility(sectionVisibility2);
        }
        if ((dirtyFlags & 201326848) != 0) {
            BindingAdapters.bindText(this.dateText, date2);
        }
        if ((dirtyFlags & 205520896) != 0) {
            BindingAdapters.bindText(this.statusText, status2);
        }
        if ((dirtyFlags & 201326720) != 0) {
            BindingAdapters.bindText(this.idText, paymentMode2);
        }
        if ((dirtyFlags & 202375168) != 0) {
            BindingAdapters.bindText(this.nameText, type);
        }
        if ((dirtyFlags & 201342976) != 0) {
            BindingAdapters.bindText(this.phoneText, address);
        }
        // addressLabelVisibility drives phoneText, phoneLabel and directionIcon together.
        if ((dirtyFlags & 201326624) != 0) {
            this.phoneText.setVisibility(addressLabelVisibility2);
            this.phoneLabel.setVisibility(addressLabelVisibility2);
            this.directionIcon.setVisibility(addressLabelVisibility2);
        }
        if ((dirtyFlags & 209715200) != 0) {
            BindingAdapters.bindText(this.routeText, toLabel);
        }
        // routeVisibility applies to routeText and distanceText; routeText's text comes from
        // toLabel (bit 23).
        if ((dirtyFlags & 201334784) != 0) {
            this.routeText.setVisibility(routeVisibility);
            this.distanceText.setVisibility(routeVisibility);
        }
        if ((dirtyFlags & 201326596) != 0) {
            BindingAdapters.bindText(this.etaText, eta2);
        }
        // Example: a change to etaVisibility sets only bit 16. Its mask 201392128 = 201326592 +
        // 65536 then matches, so this pass re-reads etaVisibility and updates only etaText and
        // feeText.
        if ((dirtyFlags & 201392128) != 0) {
            this.etaText.setVisibility(etaVisibility2);
            this.feeText.setVisibility(etaVisibility2);
        }
        if ((dirtyFlags & 201327616) != 0) {
            BindingAdapters.bindText(this.tipText, bag2);
        }
        if ((dirtyFlags & 201850880) != 0) {
            BindingAdapters.bindText(this.totalText, value);
        }
        if ((dirtyFlags & 201328640) != 0) {
            BindingAdapters.bindText(this.notesText, purpose2);
        }
        if ((dirtyFlags & 201326594) != 0) {
            BindingAdapters.bindText(this.ratingText, rating2);
        }
        if ((218103808 & dirtyFlags) != 0) {
            BindingAdapters.bindText(this.addressText, address2);
        }
        // phoneVisibility (bit 17) applies to bidList only.
        if ((201457664 & dirtyFlags) != 0) {
            this.bidList.setVisibility(phoneVisibility2);
        }
        if ((dirtyFlags & 201359360) != 0) {
            BindingAdapters.bindImage(this.rightIcon, image);
        }
        if ((dirtyFlags & 203423744) != 0) {
            BindingAdapters.bindText(this.valueText, jobNo);
        }
        // The root ReactiveLayout receives layoutState, which may be null when the viewModel or
        // the source is missing.
        if ((dirtyFlags & 201330688) != 0) {
            this.reactiveLayout.setState(reactiveLayoutState);
        }
    }

    /**
     * This assigns rather than ORs. No pending field bit is lost, because bit 27 is in every field
     * mask; a pending bit 25 is dropped, but it drives no view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 134217728;
        }
        requestRebind();
    }

    /**
     * sourceId is not read, so every click routed here acts the same way. Example: with a host
     * set, bidCategory other than SELECTED and policiesAgreed true, it navigates with the booking
     * amount, id and category. With policiesAgreed false, it shows an alert instead. With SELECTED
     * or no host, it does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        BidDetailFragmentHost listener = this.callbacks;
        boolean hasListener = false;
        if (listener != null) {
            hasListener = true;
        }
        if (hasListener) {
            JobBidBookingDetailFragment fragment = (JobBidBookingDetailFragment) listener;
            // On the SELECTED tab the click does nothing at all.
            if (fragment.getArgs().bidCategory != BiddingTab.SELECTED) {
                boolean isPoliciesAgreed = fragment.getArgs().jobBid.policiesAgreed;
                if (isPoliciesAgreed) {
                    // Navigation uses the NavController returned for this fragment.
                    androidx.navigation.NavController eventBus = n4_2.t(fragment);
                    // The booking amount is passed to the dialog arguments as a float.
                    float actionButtonValue = (float) fragment.getArgs().jobBid.booking.amount;
                    String currentBookingId = fragment.getArgs().jobBid.booking.id;
                    BiddingTab currentBidCategory = fragment.getArgs().bidCategory;
                    gd.c_2.k(currentBookingId, "bookingId");
                    gd.c_2.k(currentBidCategory, "bidCategory");
                    // Navigating ends the click. The return keeps the policy alert below
                    // from being shown as well.
                    eventBus.navigate(new ActionToAuctionDialogArgs(actionButtonValue, currentBookingId, currentBidCategory));
                    return;
                }
                // Reached only when policies are not agreed; it shows an alert built from the
                // fragment and the constant 3.
                fragment.showAlert(new BidDialogActions(fragment, 3));
            }
        }
    }

    /**
     * Id 10 is registered for viewModel.bag; 1024 (1 << 10) makes the next pass re-read bag and
     * rebind tipText.
     */
    public final boolean onFieldChanged10(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Id 11 is purpose; bit 11 (2048) rebinds notesText.
     */
    public final boolean onFieldChanged11(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Id 12 is layoutState; bit 12 (4096) resets the ReactiveLayout state.
     */
    public final boolean onFieldChanged12(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Id 13 is routeVisibility; bit 13 (8192) updates routeText and distanceText visibility.
     */
    public final boolean onFieldChanged13(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Id 14 is address; bit 14 (16384) rebinds phoneText's text.
     */
    public final boolean onFieldChanged14(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Id 15 is image; bit 15 (32768) rebinds rightIcon.
     */
    public final boolean onFieldChanged15(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Id 16 is etaVisibility; bit 16 (65536) updates etaText and feeText visibility.
     */
    public final boolean onFieldChanged16(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Id 17 is phoneVisibility; bit 17 (131072) updates bidList visibility.
     */
    public final boolean onFieldChanged17(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Id 18 is fromLabel; bit 18 (262144) rebinds the action button's text.
     */
    public final boolean onFieldChanged18(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Id 19 is value; bit 19 (524288) rebinds totalText.
     */
    public final boolean onFieldChanged19(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Id 2 is eta; bit 2 (4) rebinds etaText.
     */
    public final boolean onFieldChanged2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Id 20 is type; bit 20 (1048576) rebinds nameText.
     */
    public final boolean onFieldChanged20(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Id 21 is jobNo; bit 21 (2097152) rebinds valueText.
     */
    public final boolean onFieldChanged21(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Id 22 is status; bit 22 (4194304) rebinds statusText.
     */
    public final boolean onFieldChanged22(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * Id 23 is toLabel; bit 23 (8388608) rebinds routeText's text.
     */
    public final boolean onFieldChanged23(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8388608;
        }
        return true;
    }

    /**
     * Id 24 is secondaryAddress; bit 24 (16777216) rebinds addressText.
     */
    public final boolean onFieldChanged24(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16777216;
        }
        return true;
    }

    /**
     * Id 3 is actionButtonVisibility; bit 3 (8) updates the action button's visibility.
     */
    public final boolean onFieldChanged3(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Id 4 is fromLabelVisibility; bit 4 (16) updates titleText, historyList and leftIcon.
     */
    public final boolean onFieldChanged4(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Id 5 is addressLabelVisibility; bit 5 (32) updates phoneText, phoneLabel and directionIcon.
     */
    public final boolean onFieldChanged5(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Id 6 is taskState; bit 6 (64) rebinds the action button's state.
     */
    public final boolean onFieldChanged6(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Id 7 is paymentMode; bit 7 (128) rebinds idText.
     */
    public final boolean onFieldChanged7(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Id 8 is date; bit 8 (256) rebinds dateText.
     */
    public final boolean onFieldChanged8(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Id 9 is pax; bit 9 (512) rebinds subtitleText's text.
     */
    public final boolean onFieldChanged9(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Id 1 is rating; bit 1 (2) rebinds ratingText. As in the other helpers, any bindingField
     * other than 0 returns false without touching the flags.
     */
    public final boolean onFieldChanged1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
