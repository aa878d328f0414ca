/*
 * Binds the driver status layout to typed view references. The static bind method looks up each
 * required view under the given root, stops at the first lookup that yields null and reports that
 * view's resource name, and otherwise builds an instance from the views it keeps. Of the 31 views
 * looked up, 15 are passed to the constructor along with the root; the rest only have to exist.
 * The constructor just stores its arguments, and getRoot hands back the stored root. Every field
 * is final, so the references never change after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class DriverStatusBinding implements ViewBinding {
    /**
     * Holds the same view passed to bind, cast to ConstraintLayout; getRoot hands it back
     * unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardBreakAllocation;

    /**
     * Filled from the view with id clStatusChangeSeekBarContainer, so the field and id names
     * differ; search by the id when editing the layout.
     */
    @NonNull
    public final LinearLayout statusChangeSeekBarContainer;

    @NonNull
    public final ImageButton imgAddEndShiftTime;

    @NonNull
    public final MaterialTextView lblAllocationBreak;

    @NonNull
    public final MaterialTextView lblCompletedBookingCount;

    @NonNull
    public final MaterialTextView lblEndShiftTime;

    @NonNull
    public final MaterialTextView lblOnlineDate;

    @NonNull
    public final MaterialTextView lblOnlineShiftTime;

    @NonNull
    public final MaterialTextView lblShiftEarnings;

    @NonNull
    public final MaterialTextView lblStatusBreakLabel;

    @NonNull
    public final MaterialTextView lblStatusOfflineLabel;

    @NonNull
    public final MaterialTextView lblStatusOnlineLabel;

    /**
     * Comes from the id pBarShiftEndTime, not from an id named after the field.
     */
    @NonNull
    public final ProgressBar shiftEndProgress;

    @NonNull
    public final Slider sliderDispatchSettings;

    @NonNull
    public final SeekBar statusChangeSeekbar;

    /**
     * Takes views already resolved by bind and stores each one without checks of its own, so
     * direct callers must pass real views in exactly the parameter order.
     */
    public DriverStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardBreakAllocation,
            @NonNull LinearLayout statusChangeSeekBarContainer,
            @NonNull ImageButton imgAddEndShiftTime, @NonNull MaterialTextView lblAllocationBreak,
            @NonNull MaterialTextView lblCompletedBookingCount,
            @NonNull MaterialTextView lblEndShiftTime, @NonNull MaterialTextView lblOnlineDate,
            @NonNull MaterialTextView lblOnlineShiftTime,
            @NonNull MaterialTextView lblShiftEarnings,
            @NonNull MaterialTextView lblStatusBreakLabel,
            @NonNull MaterialTextView lblStatusOfflineLabel,
            @NonNull MaterialTextView lblStatusOnlineLabel, @NonNull ProgressBar shiftEndProgress,
            @NonNull Slider sliderDispatchSettings, @NonNull SeekBar statusChangeSeekbar) {
        this.rootView = rootView;
        this.cardBreakAllocation = cardBreakAllocation;
        this.statusChangeSeekBarContainer = statusChangeSeekBarContainer;
        this.imgAddEndShiftTime = imgAddEndShiftTime;
        this.lblAllocationBreak = lblAllocationBreak;
        this.lblCompletedBookingCount = lblCompletedBookingCount;
        this.lblEndShiftTime = lblEndShiftTime;
        this.lblOnlineDate = lblOnlineDate;
        this.lblOnlineShiftTime = lblOnlineShiftTime;
        this.lblShiftEarnings = lblShiftEarnings;
        this.lblStatusBreakLabel = lblStatusBreakLabel;
        this.lblStatusOfflineLabel = lblStatusOfflineLabel;
        this.lblStatusOnlineLabel = lblStatusOnlineLabel;
        this.shiftEndProgress = shiftEndProgress;
        this.sliderDispatchSettings = sliderDispatchSettings;
        this.statusChangeSeekbar = statusChangeSeekbar;
    }

    /**
     * Returns the stored root rather than doing a fresh lookup, so it is the exact view given to
     * bind or to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Performs the lookups in a fixed order, so when several views are missing only the earliest
     * in this sequence is named; reordering the blocks changes which ID appears in the error. The
     * root must be a ConstraintLayout, since the final step casts it.
     */
    @NonNull
    public static DriverStatusBinding bind(@NonNull View rootView) {
        // Every required view must be present; otherwise the first missing ID is reported.
        int id;
        // A labeled block lets each failed check jump past the return to the error code with id
        // still holding the ID just tried; for example, if the card is found but the seek bar
        // container lookup gives null, id equals R.id.clStatusChangeSeekBarContainer when control
        // reaches the message.
        missingId: {
            id = R.id.card_break_allocation;
            // id is assigned before every lookup so that the error path knows which view was being
            // sought.
            MaterialCardView cardBreakAllocation = v7.f_2.o(rootView, id);
            if (cardBreakAllocation == null) {
                break missingId;
            }

            id = R.id.clStatusChangeSeekBarContainer;
            LinearLayout statusChangeSeekBarContainer = v7.f_2.o(rootView, id);
            if (statusChangeSeekBarContainer == null) {
                break missingId;
            }

            // From here on, several views such as this container, the group, the guideline and the
            // slide indicators are checked for presence only; they are not kept, yet a layout
            // without them still fails to bind.
            id = R.id.fl_status_seek_container;
            FrameLayout flStatusSeekContainer = v7.f_2.o(rootView, id);
            if (flStatusSeekContainer == null) {
                break missingId;
            }

            id = R.id.grpAutoDispatch;
            Group grpAutoDispatch = v7.f_2.o(rootView, id);
            if (grpAutoDispatch == null) {
                break missingId;
            }

            id = R.id.guide_center_vertical;
            Guideline guideCenterVertical = v7.f_2.o(rootView, id);
            if (guideCenterVertical == null) {
                break missingId;
            }

            id = R.id.imgAddEndShiftTime;
            ImageButton imgAddEndShiftTime = v7.f_2.o(rootView, id);
            if (imgAddEndShiftTime == null) {
                break missingId;
            }

            id = R.id.img_slide_minus_indicator;
            AppCompatImageView imgSlideMinusIndicator = v7.f_2.o(rootView, id);
            if (imgSlideMinusIndicator == null) {
                break missingId;
            }

            id = R.id.img_slide_plus_indicator;
            AppCompatImageView imgSlidePlusIndicator = v7.f_2.o(rootView, id);
            if (imgSlidePlusIndicator == null) {
                break missingId;
            }

            id = R.id.label_status_layout;
            ConstraintLayout labelStatusLayout = v7.f_2.o(rootView, id);
            if (labelStatusLayout == null) {
                break missingId;
            }

            id = R.id.lbl_allocation_break;
            MaterialTextView lblAllocationBreak = v7.f_2.o(rootView, id);
            if (lblAllocationBreak == null) {
                break missingId;
            }

            id = R.id.lblCompletedBookingCount;
            MaterialTextView lblCompletedBookingCount = v7.f_2.o(rootView, id);
            if (lblCompletedBookingCount == null) {
                break missingId;
            }

            id = R.id.lbl_completed_booking_count_label;
            MaterialTextView lblCompletedBookingCountLabel = v7.f_2.o(rootView, id);
            if (lblCompletedBookingCountLabel == null) {
                break missingId;
            }

            id = R.id.lbl_dispatch_setting_label;
            MaterialTextView lblDispatchSettingLabel = v7.f_2.o(rootView, id);
            if (lblDispatchSettingLabel == null) {
                break missingId;
            }

            id = R.id.lblDispatchSettingsValue;
            MaterialTextView lblDispatchSettingsValue = v7.f_2.o(rootView, id);
            if (lblDispatchSettingsValue == null) {
                break missingId;
            }

            id = R.id.lblEndShiftTime;
            MaterialTextView lblEndShiftTime = v7.f_2.o(rootView, id);
            if (lblEndShiftTime == null) {
                break missingId;
            }

            id = R.id.lbl_end_shift_time_label;
            MaterialTextView lblEndShiftTimeLabel = v7.f_2.o(rootView, id);
            if (lblEndShiftTimeLabel == null) {
                break missingId;
            }

            id = R.id.lblOnlineDate;
            MaterialTextView lblOnlineDate = v7.f_2.o(rootView, id);
            if (lblOnlineDate == null) {
                break missingId;
            }

            id = R.id.lblOnlineShiftTime;
            MaterialTextView lblOnlineShiftTime = v7.f_2.o(rootView, id);
            if (lblOnlineShiftTime == null) {
                break missingId;
            }

            id = R.id.lbl_online_shift_time_label;
            MaterialTextView lblOnlineShiftTimeLabel = v7.f_2.o(rootView, id);
            if (lblOnlineShiftTimeLabel == null) {
                break missingId;
            }

            id = R.id.lbl_online_status_header;
            MaterialTextView lblOnlineStatusHeader = v7.f_2.o(rootView, id);
            if (lblOnlineStatusHeader == null) {
                break missingId;
            }

            id = R.id.lblShiftEarnings;
            MaterialTextView lblShiftEarnings = v7.f_2.o(rootView, id);
            if (lblShiftEarnings == null) {
                break missingId;
            }

            id = R.id.lbl_shift_earnings_label;
            MaterialTextView lblShiftEarningsLabel = v7.f_2.o(rootView, id);
            if (lblShiftEarningsLabel == null) {
                break missingId;
            }

            id = R.id.lblStatusBreakLabel;
            MaterialTextView lblStatusBreakLabel = v7.f_2.o(rootView, id);
            if (lblStatusBreakLabel == null) {
                break missingId;
            }

            id = R.id.lbl_status_change_label;
            MaterialTextView lblStatusChangeLabel = v7.f_2.o(rootView, id);
            if (lblStatusChangeLabel == null) {
                break missingId;
            }

            id = R.id.lblStatusOfflineLabel;
            MaterialTextView lblStatusOfflineLabel = v7.f_2.o(rootView, id);
            if (lblStatusOfflineLabel == null) {
                break missingId;
            }

            id = R.id.lblStatusOnlineLabel;
            MaterialTextView lblStatusOnlineLabel = v7.f_2.o(rootView, id);
            if (lblStatusOnlineLabel == null) {
                break missingId;
            }

            // Stored as shiftEndProgress; the next bar, pBarUpdateDispatchTime, is only required
            // to exist.
            id = R.id.pBarShiftEndTime;
            ProgressBar shiftEndProgress = v7.f_2.o(rootView, id);
            if (shiftEndProgress == null) {
                break missingId;
            }

            id = R.id.pBarUpdateDispatchTime;
            ProgressBar pBarUpdateDispatchTime = v7.f_2.o(rootView, id);
            if (pBarUpdateDispatchTime == null) {
                break missingId;
            }

            id = R.id.sliderDispatchSettings;
            Slider sliderDispatchSettings = v7.f_2.o(rootView, id);
            if (sliderDispatchSettings == null) {
                break missingId;
            }

            id = R.id.statusChangeSeekbar;
            SeekBar statusChangeSeekbar = v7.f_2.o(rootView, id);
            if (statusChangeSeekbar == null) {
                break missingId;
            }

            // The drag indicator is the last check and is taken as a plain View; getting past it
            // means every lookup succeeded.
            id = R.id.view_status_dialog_drag_indicator;
            View viewStatusDialogDragIndicator = v7.f_2.o(rootView, id);
            if (viewStatusDialogDragIndicator == null) {
                break missingId;
            }

            // Reached only when all 31 lookups returned non-null. The cast can still throw
            // ClassCastException if the root is not a ConstraintLayout, and the arguments must
            // follow the constructor's parameter order, since many share the MaterialTextView type
            // and a swap would compile without complaint.
            return new DriverStatusBinding((ConstraintLayout) rootView, cardBreakAllocation,
                    statusChangeSeekBarContainer, imgAddEndShiftTime, lblAllocationBreak,
                    lblCompletedBookingCount, lblEndShiftTime, lblOnlineDate, lblOnlineShiftTime,
                    lblShiftEarnings, lblStatusBreakLabel, lblStatusOfflineLabel,
                    lblStatusOnlineLabel, shiftEndProgress, sliderDispatchSettings,
                    statusChangeSeekbar);
        }
        // Resources.getResourceName turns the numeric ID into its full package:type/entry name,
        // which makes the message readable; it throws Resources.NotFoundException if the ID is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, rather than a null return, signals the missing view, so callers
        // of bind never receive a half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
