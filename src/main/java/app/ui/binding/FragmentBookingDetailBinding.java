/*
 * Keeps the views of a booking detail card in step with a BookingDetailViewModel by tracking which
 * of its observables changed and rewriting only the affected views. Observables report changes
 * through onFieldChange, which routes each registration slot to a handler that sets one bit in the
 * shared dirtyFlags mask. setViewModel and invalidateAll set the two high bits, which force every
 * observable to be read again. executeBindings then copies and clears that mask under the object's
 * lock, re-registers and reads each dirty observable, and pushes the results to text, visibility
 * and image bindings. The constructor ends with invalidateAll, so the first pass binds everything
 * and registers every observable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import adapter.BindingAdapters;
import app.booking.ImageSource;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;
import observe.ObservableBinder;
import app.flow.ObservableValue;
import app.flow.ObservableSource;
import app.collect.BindingUtil;

/**
 * Most view references live in BookingDetailBaseBinding and are handed up by the constructor; the
 * five views the parent does not take are kept as fields here. Every read or write of dirtyFlags
 * in this class happens inside a block synchronized on this object.
 */
public final class FragmentBookingDetailBinding extends BookingDetailBaseBinding {

    /**
     * Maps layout view ids to slots 29 through 38 of the 39-slot array built by
     * BindingUtil.mapBindings. The constructor reads only slots 0 to 28, so these views are
     * located in the tree but kept in no field of this class.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        // Filled once in the static initializer, so it is complete before any constructor can pass
        // it to mapBindings.
        viewIdIndexes = new SparseIntArray();
        // Slot numbers rise by one per entry from 29, so no two ids share a slot and none overlaps
        // the slots 0 to 28 that the constructor casts.
        viewIdIndexes.put(
                com.caltelin.androidApp.Driver.R.id.guide_center_vertical_booking_detail,
                29);
        viewIdIndexes.put(
                com.caltelin.androidApp.Driver.R.id.ll_booking_detail_payment_mode,
                30);
        viewIdIndexes.put(
                com.caltelin.androidApp.Driver.R.id.divider_booking_detail,
                31);
        viewIdIndexes.put(
                com.caltelin.androidApp.Driver.R.id.lbl_booking_passenger_name_label,
                32);
        viewIdIndexes.put(
                com.caltelin.androidApp.Driver.R.id.lbl_booking_passenger_count_label,
                33);
        viewIdIndexes.put(
                com.caltelin.androidApp.Driver.R.id.lbl_booking_bag_count_label,
                34);
        viewIdIndexes.put(
                com.caltelin.androidApp.Driver.R.id.lbl_booking_vehicle_type_label,
                35);
        viewIdIndexes.put(
                com.caltelin.androidApp.Driver.R.id.lbl_booking_pickup_label,
                36);
        viewIdIndexes.put(
                com.caltelin.androidApp.Driver.R.id.lbl_booking_drop_label,
                37);
        // The note view takes slot 38, the highest in this map, which is why the public
        // constructor asks mapBindings for 39 slots.
        viewIdIndexes.put(
                com.caltelin.androidApp.Driver.R.id.fm_booking_note,
                38);
    }

    /**
     * Taken from slot 17; its visibility follows agentMiscs2Visibility together with the P2 info
     * text and label.
     */
    public final androidx.appcompat.widget.AppCompatImageView cardBrandIcon;
    /**
     * Taken from slot 12; it is shown or hidden from paymentIconVisibility along with the payment
     * icon label and the second list.
     */
    public final androidx.appcompat.widget.AppCompatImageView cardIcon;
    /**
     * Taken from slot 24 as a plain ImageView; its visibility tracks paymentDetailsVisibility
     * alongside the booking id text and label.
     */
    public final android.widget.ImageView passengerImage;
    /**
     * Taken from slot 2; it is the only view written through BindingAdapters.bindImage, which is
     * fed the ImageSource read from vehicleImageR.
     */
    public final androidx.appcompat.widget.AppCompatImageView vehicleImage;
    // Bits 0-22 mark changed view model observables, bit 23 the view model itself, bit 24 a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 3; it receives the passengerNotes text whenever bit 15 or either high bit is
     * dirty.
     */
    public final com.google.android.material.textview.MaterialTextView noteText;

    /**
     * Builds the slot array from root's view tree, 39 slots with viewIdIndexes used for id lookup,
     * then hands it to the private constructor, which does all the wiring.
     */
    public FragmentBookingDetailBinding(View root) {
        this(root, BindingUtil.mapBindings(root, 39, null, viewIdIndexes));
    }

    /**
     * Each slot is cast to the view type expected there, so a layout that holds a different view
     * type at a used slot fails here with ClassCastException rather than later during binding.
     */
    private FragmentBookingDetailBinding(View rootView, Object[] bindings) {
        // The parent receives 21 MaterialTextViews and two RecyclerViews, from slots 20 and 13, in
        // the order its constructor declares them. Swapping two slot numbers here would still
        // compile and run when both views are text views, but would bind each value to the other
        // view.
        super(null, rootView, ((com.google.android.material.textview.MaterialTextView) bindings[9]), ((com.google.android.material.textview.MaterialTextView) bindings[7]), ((com.google.android.material.textview.MaterialTextView) bindings[6]), ((com.google.android.material.textview.MaterialTextView) bindings[1]), ((com.google.android.material.textview.MaterialTextView) bindings[4]), ((com.google.android.material.textview.MaterialTextView) bindings[21]), ((com.google.android.material.textview.MaterialTextView) bindings[16]), ((com.google.android.material.textview.MaterialTextView) bindings[15]), ((com.google.android.material.textview.MaterialTextView) bindings[19]), ((com.google.android.material.textview.MaterialTextView) bindings[18]), ((com.google.android.material.textview.MaterialTextView) bindings[26]), ((com.google.android.material.textview.MaterialTextView) bindings[25]), ((com.google.android.material.textview.MaterialTextView) bindings[28]), ((com.google.android.material.textview.MaterialTextView) bindings[27]), ((com.google.android.material.textview.MaterialTextView) bindings[23]), ((com.google.android.material.textview.MaterialTextView) bindings[22]), ((com.google.android.material.textview.MaterialTextView) bindings[8]), ((com.google.android.material.textview.MaterialTextView) bindings[5]), ((com.google.android.material.textview.MaterialTextView) bindings[14]), ((com.google.android.material.textview.MaterialTextView) bindings[11]), ((com.google.android.material.textview.MaterialTextView) bindings[10]), ((androidx.recyclerview.widget.RecyclerView) bindings[20]), ((androidx.recyclerview.widget.RecyclerView) bindings[13]));
        // Clears the plain tag of each of the 23 views just given to the parent; the root card and
        // the five local views are cleared below in the same way.
        this.vehicleTypeText.setTag(null);
        this.agentMiscP3InfoText.setTag(null);
        this.agentMiscP3InfoLabel.setTag(null);
        this.agentMiscP1InfoText.setTag(null);
        this.clientTypeText.setTag(null);
        this.servicesAndFacilititesText.setTag(null);
        this.agentMiscP2InfoText.setTag(null);
        this.agentMiscP2InfoLabel.setTag(null);
        this.passengerEmailText.setTag(null);
        this.passengerEmailLabel.setTag(null);
        this.travelReasonText.setTag(null);
        this.travelReasonLabel.setTag(null);
        this.requestTimeText.setTag(null);
        this.requestTimeLabel.setTag(null);
        this.bookingIdText.setTag(null);
        this.bookingIdLabel.setTag(null);
        this.substatusText.setTag(null);
        this.bookingRequestedTimeText.setTag(null);
        this.paymentIconText.setTag(null);
        this.paymentIconLabel.setTag(null);
        this.bagCountIconText.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Each local field is assigned from its slot and then has its tag cleared, the same as the
        // views given to the parent.
        this.cardBrandIcon = ((androidx.appcompat.widget.AppCompatImageView) bindings[17]);
        this.cardBrandIcon.setTag(null);
        this.cardIcon = ((androidx.appcompat.widget.AppCompatImageView) bindings[12]);
        this.cardIcon.setTag(null);
        this.noteText = ((com.google.android.material.textview.MaterialTextView) bindings[3]);
        this.noteText.setTag(null);
        this.passengerImage = ((android.widget.ImageView) bindings[24]);
        this.passengerImage.setTag(null);
        this.vehicleImage = ((androidx.appcompat.widget.AppCompatImageView) bindings[2]);
        this.vehicleImage.setTag(null);
        // Stores this binding in the root's keyed tag under the dataBinding id, so code holding
        // only the root view can look it up by that id. A keyed tag is kept apart from the plain
        // tag, so the setTag(null) calls above do not remove it.
        rootView.setTag(com.caltelin.androidApp.Driver.R.id.dataBinding, this);
        // Comes last because it sets the full-rebind bit and requests a rebind; the first
        // executeBindings then reads every observable and registers each one in its slot.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 24 alone rather than ORing it in. That bit appears in every guard
     * in executeBindings, so the next pass re-reads and rewrites everything, and any single bits
     * pending before the call add nothing.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000000L;
        }
        // Runs only after the synchronized block has released this object's monitor.
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, including the high bits from setViewModel or
     * invalidateAll. Only executeBindings resets the mask to zero, so this stays true from the
     * first reported change until the next binding pass starts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the new model without comparing it to the current one, so passing the same instance
     * again still forces a full re-read. Bit 23 is part of every read guard in executeBindings, so
     * each observable of the new model is registered in the same slot the old model's observable
     * used.
     */
    @Override
    public final void setViewModel(BookingDetailViewModel Viewmodel) {
        // The field is written outside the synchronized block; executeBindings copies
        // this.viewModel into a local after its own locked section, so one pass sees one model
        // throughout.
        this.viewModel = Viewmodel;
        synchronized (this) {
            // Bit 23 is ORed in, not assigned, so changes already pending for single observables
            // are kept alongside it.
            dirtyFlags |= 0x800000L;
        }
        // Listeners are notified with the property id given here before the rebind is requested.
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to
     * ObservableBinder.updateRegistration for one observable, and each case sets the bit of that
     * same number, so slot, bit and guard stay aligned. For example, passengerEmail is registered
     * in slot 19; a change arrives as localFieldId 19, onChangePassengerEmail sets 0x80000, which
     * is bit 19, and the next pass runs only the blocks guarded by 0x1880000. A change is reported
     * only when fieldId is 0; any other field id leaves the mask alone and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            // Slot 0, substatus, is handled inline rather than through a helper, but it follows
            // the same rule: field id 0 sets bit 0 and returns true.
            case 0 : {
                // Each case casts object before fieldId is checked, so an argument that is not an
                // ObservableSource throws ClassCastException whatever the field id.
                ObservableSource source = (ObservableSource) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                ObservableSource source = (ObservableSource) object;
                // From slot 1 on, each case delegates to a helper named after its observable; the
                // helper alone decides whether the change counts.
                return onChangeClientType(fieldId);
            }
            case 2 : {
                ObservableSource source = (ObservableSource) object;
                return onChangePaymentIcon(fieldId);
            }
            case 3 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeBookingId(fieldId);
            }
            case 4 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeNotesAndEventVisibility(fieldId);
            }
            case 5 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeAgentMiscP2Info(fieldId);
            }
            case 6 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeVehicleImageR(fieldId);
            }
            case 7 : {
                ObservableSource source = (ObservableSource) object;
                return onChangePaymentDetailsVisibility(fieldId);
            }
            case 8 : {
                ObservableSource source = (ObservableSource) object;
                return onChangePassengerVisibility(fieldId);
            }
            case 9 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeBookingRequestedTime(fieldId);
            }
            case 10 : {
                ObservableSource source = (ObservableSource) object;
                return onChangePaymentIconVisibility(fieldId);
            }
            case 11 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeAgentMiscs2Visibility(fieldId);
            }
            case 12 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeRequestTime(fieldId);
            }
            case 13 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeServicesAndFacilitites(fieldId);
            }
            case 14 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeAgentMiscP3Info(fieldId);
            }
            case 15 : {
                ObservableSource source = (ObservableSource) object;
                return onChangePassengerNotes(fieldId);
            }
            case 16 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeAgentMiscP1Info(fieldId);
            }
            case 17 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeIsScheduledBooking(fieldId);
            }
            case 18 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeTravelReason(fieldId);
            }
            case 19 : {
                ObservableSource source = (ObservableSource) object;
                return onChangePassengerEmail(fieldId);
            }
            case 20 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeWaypointsVisibility(fieldId);
            }
            case 21 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeBagCountIconVisibility(fieldId);
            }
            case 22 : {
                ObservableSource source = (ObservableSource) object;
                return onChangeVehicleType(fieldId);
            }
            // executeBindings registers slots 0 to 22 only, so any other slot number is reported
            // as no change and sets no bit.
            default :
                return false;
        }
    }

    /**
     * Every onChange helper follows this pattern: for field id 0 it ORs in the bit of its slot
     * number, here slot 1 giving 0x2, and returns true; for other ids it returns false. The bit is
     * set under the lock so it cannot be lost between the read and the clear of the mask in
     * executeBindings.
     */
    public final boolean onChangeClientType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 gives 0x4; the payment icon value is bound as text, not as an image.
     */
    public final boolean onChangePaymentIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBookingId(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNotesAndEventVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAgentMiscP2Info(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 gives 0x40; this bit alone causes the vehicle image to be reloaded through bindImage
     * on the next pass.
     */
    public final boolean onChangeVehicleImageR(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 gives 0x80; the value it flags controls three views at once: booking id text, its
     * label and the passenger image.
     */
    public final boolean onChangePaymentDetailsVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePassengerVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBookingRequestedTime(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 gives 0x400; the value it flags hides or shows the payment icon label, the second
     * list and the card icon together.
     */
    public final boolean onChangePaymentIconVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAgentMiscs2Visibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRequestTime(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeServicesAndFacilitites(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAgentMiscP3Info(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePassengerNotes(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAgentMiscP1Info(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 gives 0x20000; this observable holds a Boolean that executeBindings turns into a
     * visibility, unlike the other visibility observables, which hold the visibility value itself.
     */
    public final boolean onChangeIsScheduledBooking(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTravelReason(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePassengerEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWaypointsVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 gives 0x200000; the value behind it is read as a String and written as the text of
     * bagCountIconText.
     */
    public final boolean onChangeBagCountIconVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 gives 0x400000, the highest bit set for a single observable; bit 23 above it belongs
     * to the view model and bit 24 to a full rebind.
     */
    public final boolean onChangeVehicleType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every observable whose own bit, or bit 23 or 24, is set,
     * registering that observable in its slot. Then it writes each read value to its views under
     * the same mask. Because each write guard equals its read guard, a default null or 0 is never
     * written to a view unless its read block actually ran in this pass.
     */
    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Copying and clearing happen in one locked step. A change reported while the views are
        // being written sets a bit in the now-cleared field, so hasPendingBindings turns true
        // again and the change is bound on a later pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so every block in this pass works against the same model.
        BookingDetailViewModel viewModel = this.viewModel;
        // Defaults remain when the view model or the observable is null: null for text values and
        // 0 for integer visibilities. Since View.VISIBLE is 0, a missing integer visibility
        // observable leaves its views visible.
        String substatusValue = null;
        String clientTypeValue = null;
        String paymentIconValue = null;
        String bookingIdValue = null;
        int notesAndEventVisibilityValue = 0;
        String agentMiscP2InfoValue = null;
        ImageSource vehicleImageRValue = null;
        int paymentDetailsVisibilityValue = 0;
        int passengerVisibilityValue = 0;
        String bookingRequestedTimeValue = null;
        int paymentIconVisibilityValue = 0;
        int agentMiscs2VisibilityValue = 0;
        String requestTimeValue = null;
        String servicesAndFacilititesValue = null;
        String agentMiscP3InfoValue = null;
        String passengerNotesValue = null;
        String agentMiscP1InfoValue = null;
        // Unlike the other integer defaults, this one is overwritten whenever its block runs, and
        // a null Boolean there leads to View.GONE rather than 0.
        int scheduledVisibility = 0;
        String travelReasonValue = null;
        String passengerEmailValue = null;
        int waypointsVisibilityValue = 0;
        // Holds a String, which is written as the text of bagCountIconText rather than used as a
        // visibility.
        String bagCountIconVisibilityValue = null;
        String vehicleTypeValue = null;

        // 0x1ffffff covers bits 0 to 24, so any pending change enters the read phase.
        if ((localDirtyFlags & 0x1ffffffL) != 0) {
            // Each read mask is its own bit ORed with 0x1800000, bits 23 and 24. After
            // invalidateAll the copied flags are 0x1000000, which passes every guard; flags of 0x8
            // pass only the booking id guard 0x1800008.
            if ((localDirtyFlags & 0x1800001L) != 0) {
                ObservableValue substatusGet = null;
                if (viewModel != null) {
                    substatusGet = viewModel.substatus;
                }
                // Registration is redone even when there is no view model, in which case null is
                // passed for slot 0; the slot number here must match case 0 in onFieldChange.
                ObservableBinder.updateRegistration(this, 0, substatusGet);
                if (substatusGet != null) {
                    // The value is cast to String, so an observable holding another type throws
                    // ClassCastException during binding.
                    substatusValue = (String) substatusGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1800002L) != 0) {
                ObservableValue clientTypeGet = null;
                if (viewModel != null) {
                    clientTypeGet = viewModel.clientType;
                }
                ObservableBinder.updateRegistration(this, 1, clientTypeGet);
                if (clientTypeGet != null) {
                    clientTypeValue = (String) clientTypeGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1800004L) != 0) {
                ObservableValue paymentIconGet = null;
                if (viewModel != null) {
                    paymentIconGet = viewModel.paymentIcon;
                }
                ObservableBinder.updateRegistration(this, 2, paymentIconGet);
                if (paymentIconGet != null) {
                    paymentIconValue = (String) paymentIconGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1800008L) != 0) {
                ObservableValue bookingIdGet = null;
                if (viewModel != null) {
                    bookingIdGet = viewModel.bookingIdValue;
                }
                ObservableBinder.updateRegistration(this, 3, bookingIdGet);
                if (bookingIdGet != null) {
                    bookingIdValue = (String) bookingIdGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1800010L) != 0) {
                ObservableValue notesAndEventVisibilityGet = null;
                if (viewModel != null) {
                    notesAndEventVisibilityGet = viewModel.notesAndEventVisibility;
                }
                ObservableBinder.updateRegistration(this, 4, notesAndEventVisibilityGet);
                // Integer observables are unboxed through BindingUtil.safeUnbox; the ternary hands
                // it null when the observable is absent instead of calling getValue on null.
                notesAndEventVisibilityValue = BindingUtil.safeUnbox(notesAndEventVisibilityGet != null ? (Integer) notesAndEventVisibilityGet.getValue() : null);
            }
            if ((localDirtyFlags & 0x1800020L) != 0) {
                ObservableValue agentMiscP2InfoGet = null;
                if (viewModel != null) {
                    agentMiscP2InfoGet = viewModel.agentMiscP2Info;
                }
                ObservableBinder.updateRegistration(this, 5, agentMiscP2InfoGet);
                if (agentMiscP2InfoGet != null) {
                    agentMiscP2InfoValue = (String) agentMiscP2InfoGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1800040L) != 0) {
                ObservableValue vehicleImageRGet = null;
                if (viewModel != null) {
                    vehicleImageRGet = viewModel.vehicleImageR;
                }
                ObservableBinder.updateRegistration(this, 6, vehicleImageRGet);
                if (vehicleImageRGet != null) {
                    // The only observable read as an ImageSource; it stays null when the view
                    // model or the observable is missing.
                    vehicleImageRValue = (ImageSource) vehicleImageRGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1800080L) != 0) {
                ObservableValue paymentDetailsVisibilityGet = null;
                if (viewModel != null) {
                    paymentDetailsVisibilityGet = viewModel.paymentDetailsVisibility;
                }
                ObservableBinder.updateRegistration(this, 7, paymentDetailsVisibilityGet);
                paymentDetailsVisibilityValue = BindingUtil.safeUnbox(paymentDetailsVisibilityGet != null ? (Integer) paymentDetailsVisibilityGet.getValue() : null);
            }
            if ((localDirtyFlags & 0x1800100L) != 0) {
                ObservableValue passengerVisibilityGet = null;
                if (viewModel != null) {
                    passengerVisibilityGet = viewModel.passengerVisibility;
                }
                ObservableBinder.updateRegistration(this, 8, passengerVisibilityGet);
                passengerVisibilityValue = BindingUtil.safeUnbox(passengerVisibilityGet != null ? (Integer) passengerVisibilityGet.getValue() : null);
            }
            if ((localDirtyFlags & 0x1800200L) != 0) {
                ObservableValue bookingRequestedTimeGet = null;
                if (viewModel != null) {
                    bookingRequestedTimeGet = viewModel.bookingRequestedTime;
                }
                ObservableBinder.updateRegistration(this, 9, bookingRequestedTimeGet);
                if (bookingRequestedTimeGet != null) {
                    bookingRequestedTimeValue = (String) bookingRequestedTimeGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1800400L) != 0) {
                ObservableValue paymentIconVisibilityGet = null;
                if (viewModel != null) {
                    paymentIconVisibilityGet = viewModel.paymentIconVisibility;
                }
                ObservableBinder.updateRegistration(this, 10, paymentIconVisibilityGet);
                paymentIconVisibilityValue = BindingUtil.safeUnbox(paymentIconVisibilityGet != null ? (Integer) paymentIconVisibilityGet.getValue() : null);
            }
            if ((localDirtyFlags & 0x1800800L) != 0) {
                ObservableValue agentMiscs2Visibility = null;
                if (viewModel != null) {
                    agentMiscs2Visibility = viewModel.agentMiscs2Visibility;
                }
                ObservableBinder.updateRegistration(this, 11, agentMiscs2Visibility);
                agentMiscs2VisibilityValue = BindingUtil.safeUnbox(agentMiscs2Visibility != null ? (Integer) agentMiscs2Visibility.getValue() : null);
            }
            if ((localDirtyFlags & 0x1801000L) != 0) {
                ObservableValue requestTimeGet = null;
                if (viewModel != null) {
                    requestTimeGet = viewModel.requestTime;
                }
                ObservableBinder.updateRegistration(this, 12, requestTimeGet);
                if (requestTimeGet != null) {
                    requestTimeValue = (String) requestTimeGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1802000L) != 0) {
                ObservableValue servicesAndFacilititesGet = null;
                if (viewModel != null) {
                    servicesAndFacilititesGet = viewModel.servicesAndFacilitites;
                }
                ObservableBinder.updateRegistration(this, 13, servicesAndFacilititesGet);
                if (servicesAndFacilititesGet != null) {
                    servicesAndFacilititesValue = (String) servicesAndFacilititesGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1804000L) != 0) {
                ObservableValue agentMiscP3InfoGet = null;
                if (viewModel != null) {
                    agentMiscP3InfoGet = viewModel.agentMiscP3Info;
                }
                ObservableBinder.updateRegistration(this, 14, agentMiscP3InfoGet);
                if (agentMiscP3InfoGet != null) {
                    agentMiscP3InfoValue = (String) agentMiscP3InfoGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1808000L) != 0) {
                ObservableValue passengerNotesGet = null;
                if (viewModel != null) {
                    passengerNotesGet = viewModel.passengerNotes;
                }
                ObservableBinder.updateRegistration(this, 15, passengerNotesGet);
                if (passengerNotesGet != null) {
                    passengerNotesValue = (String) passengerNotesGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1810000L) != 0) {
                ObservableValue agentMiscP1InfoGet = null;
                if (viewModel != null) {
                    agentMiscP1InfoGet = viewModel.agentMiscP1Info;
                }
                ObservableBinder.updateRegistration(this, 16, agentMiscP1InfoGet);
                if (agentMiscP1InfoGet != null) {
                    agentMiscP1InfoValue = (String) agentMiscP1InfoGet.getValue();
                }
            }
            // The masked value is kept in a local because it is tested again below.
            long scheduledFlags = localDirtyFlags & 0x1820000L;
            if (scheduledFlags != 0) {
                ObservableValue isScheduledBookingGet = null;
                if (viewModel != null) {
                    isScheduledBookingGet = viewModel.isScheduledBooking;
                }
                ObservableBinder.updateRegistration(this, 17, isScheduledBookingGet);
                Boolean isScheduledBookingValue = null;
                if (isScheduledBookingGet != null) {
                    isScheduledBookingValue = (Boolean) isScheduledBookingGet.getValue();
                }
                boolean isScheduled;
                // A null Boolean counts as not scheduled, so the four scheduled views stay hidden
                // until the observable reports true.
                if (isScheduledBookingValue == null) {
                    isScheduled = false;
                } else {
                    isScheduled = isScheduledBookingValue;
                }
                if (scheduledFlags != 0) {
                    // Records the outcome in the local copy only, bit 26 for scheduled and bit 25
                    // otherwise; the field dirtyFlags is not changed here.
                    localDirtyFlags |= isScheduled ? 0x4000000L : 0x2000000L;
                }
                // For example, true gives View.VISIBLE, while false or a missing value gives
                // View.GONE.
                scheduledVisibility = isScheduled ? View.VISIBLE : View.GONE;
            }
            if ((localDirtyFlags & 0x1840000L) != 0) {
                ObservableValue travelReasonGet = null;
                if (viewModel != null) {
                    travelReasonGet = viewModel.travelReason;
                }
                ObservableBinder.updateRegistration(this, 18, travelReasonGet);
                if (travelReasonGet != null) {
                    travelReasonValue = (String) travelReasonGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1880000L) != 0) {
                ObservableValue passengerEmailGet = null;
                if (viewModel != null) {
                    passengerEmailGet = viewModel.passengerEmail;
                }
                ObservableBinder.updateRegistration(this, 19, passengerEmailGet);
                if (passengerEmailGet != null) {
                    passengerEmailValue = (String) passengerEmailGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1900000L) != 0) {
                ObservableValue waypointsVisibilityGet = null;
                if (viewModel != null) {
                    waypointsVisibilityGet = viewModel.waypointsVisibility;
                }
                ObservableBinder.updateRegistration(this, 20, waypointsVisibilityGet);
                // A missing observable unboxes to 0, which leaves the P3 info text and label
                // visible when written below.
                waypointsVisibilityValue = BindingUtil.safeUnbox(waypointsVisibilityGet != null ? (Integer) waypointsVisibilityGet.getValue() : null);
            }
            if ((localDirtyFlags & 0x1a00000L) != 0) {
                ObservableValue bagCountIconVisibilityGet = null;
                if (viewModel != null) {
                    bagCountIconVisibilityGet = viewModel.bagCountIconVisibility;
                }
                ObservableBinder.updateRegistration(this, 21, bagCountIconVisibilityGet);
                if (bagCountIconVisibilityGet != null) {
                    bagCountIconVisibilityValue = (String) bagCountIconVisibilityGet.getValue();
                }
            }
            if ((localDirtyFlags & 0x1c00000L) != 0) {
                ObservableValue vehicleTypeGet = null;
                if (viewModel != null) {
                    vehicleTypeGet = viewModel.vehicleType;
                }
                ObservableBinder.updateRegistration(this, 22, vehicleTypeGet);
                if (vehicleTypeGet != null) {
                    vehicleTypeValue = (String) vehicleTypeGet.getValue();
                }
            }
        }
        // From here on, each guard repeats the mask of its read block, so a view is updated only
        // when its value was read in this pass. The writes run in a different order from the
        // reads, but none depends on another.
        if ((localDirtyFlags & 0x1c00000L) != 0) {
            BindingAdapters.bindText(this.vehicleTypeText, vehicleTypeValue);
        }
        if ((localDirtyFlags & 0x1804000L) != 0) {
            BindingAdapters.bindText(this.agentMiscP3InfoText, agentMiscP3InfoValue);
        }
        // The waypoints visibility value is applied to the P3 info text and label, so a change in
        // bit 20 shows or hides those two views.
        if ((localDirtyFlags & 0x1900000L) != 0) {
            this.agentMiscP3InfoText.setVisibility(waypointsVisibilityValue);
            this.agentMiscP3InfoLabel.setVisibility(waypointsVisibilityValue);
        }
        if ((localDirtyFlags & 0x1810000L) != 0) {
            BindingAdapters.bindText(this.agentMiscP1InfoText, agentMiscP1InfoValue);
        }
        if ((localDirtyFlags & 0x1800002L) != 0) {
            BindingAdapters.bindText(this.clientTypeText, clientTypeValue);
        }
        if ((localDirtyFlags & 0x1802000L) != 0) {
            BindingAdapters.bindText(this.servicesAndFacilititesText, servicesAndFacilititesValue);
        }
        if ((localDirtyFlags & 0x1800020L) != 0) {
            BindingAdapters.bindText(this.agentMiscP2InfoText, agentMiscP2InfoValue);
        }
        // One visibility value is shared by three views: the P2 info text, its label and the card
        // brand icon.
        if ((localDirtyFlags & 0x1800800L) != 0) {
            this.agentMiscP2InfoText.setVisibility(agentMiscs2VisibilityValue);
            this.agentMiscP2InfoLabel.setVisibility(agentMiscs2VisibilityValue);
            this.cardBrandIcon.setVisibility(agentMiscs2VisibilityValue);
        }
        if ((localDirtyFlags & 0x1880000L) != 0) {
            BindingAdapters.bindText(this.passengerEmailText, passengerEmailValue);
        }
        // The notes-and-event visibility is applied to the passenger email text and label, whose
        // text comes from bit 19; the two bits are independent, so text and visibility update
        // separately.
        if ((localDirtyFlags & 0x1800010L) != 0) {
            this.passengerEmailText.setVisibility(notesAndEventVisibilityValue);
            this.passengerEmailLabel.setVisibility(notesAndEventVisibilityValue);
        }
        if ((localDirtyFlags & 0x1840000L) != 0) {
            BindingAdapters.bindText(this.travelReasonText, travelReasonValue);
        }
        // Four views share the scheduled visibility; the request time and travel reason texts are
        // still bound by their own bits while hidden.
        if ((localDirtyFlags & 0x1820000L) != 0) {
            this.travelReasonText.setVisibility(scheduledVisibility);
            this.travelReasonLabel.setVisibility(scheduledVisibility);
            this.requestTimeText.setVisibility(scheduledVisibility);
            this.requestTimeLabel.setVisibility(scheduledVisibility);
        }
        if ((localDirtyFlags & 0x1801000L) != 0) {
            BindingAdapters.bindText(this.requestTimeText, requestTimeValue);
        }
        if ((localDirtyFlags & 0x1800008L) != 0) {
            BindingAdapters.bindText(this.bookingIdText, bookingIdValue);
        }
        // Writes the payment details visibility to the booking id text and label and to the
        // passenger image, which is held in a local field.
        if ((localDirtyFlags & 0x1800080L) != 0) {
            this.bookingIdText.setVisibility(paymentDetailsVisibilityValue);
            this.bookingIdLabel.setVisibility(paymentDetailsVisibilityValue);
            this.passengerImage.setVisibility(paymentDetailsVisibilityValue);
        }
        if ((localDirtyFlags & 0x1800001L) != 0) {
            BindingAdapters.bindText(this.substatusText, substatusValue);
        }
        if ((localDirtyFlags & 0x1800200L) != 0) {
            BindingAdapters.bindText(this.bookingRequestedTimeText, bookingRequestedTimeValue);
        }
        if ((localDirtyFlags & 0x1800004L) != 0) {
            BindingAdapters.bindText(this.paymentIconText, paymentIconValue);
        }
        // secondList is the RecyclerView from slot 13; only its visibility is set here, no items.
        if ((localDirtyFlags & 0x1800400L) != 0) {
            this.paymentIconLabel.setVisibility(paymentIconVisibilityValue);
            this.secondList.setVisibility(paymentIconVisibilityValue);
            this.cardIcon.setVisibility(paymentIconVisibilityValue);
        }
        if ((localDirtyFlags & 0x1a00000L) != 0) {
            BindingAdapters.bindText(this.bagCountIconText, bagCountIconVisibilityValue);
        }
        // firstList, the RecyclerView from slot 20, is the only view driven by
        // passengerVisibility.
        if ((localDirtyFlags & 0x1800100L) != 0) {
            this.firstList.setVisibility(passengerVisibilityValue);
        }
        // bindImage receives a null ImageSource when there is no view model or the observable
        // holds no value.
        if ((localDirtyFlags & 0x1800040L) != 0) {
            BindingAdapters.bindImage(this.vehicleImage, vehicleImageRValue);
        }
        // The last write of the pass; the notes text comes from passengerNotes, bit 15, and has no
        // visibility binding of its own.
        if ((localDirtyFlags & 0x1808000L) != 0) {
            BindingAdapters.bindText(this.noteText, passengerNotesValue);
        }
    }
}
