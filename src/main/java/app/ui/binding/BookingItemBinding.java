/*
 * Binds one booking list row by turning a BookingListModel passed to setViewState into visibility,
 * text and tint values for the row's icons, labels, status text and extra group. The constructor
 * looks up the row's views once through mapBindings and hands them to the superclass in its
 * parameter order. Changes are recorded as bits in mDirtyFlags under this object's lock.
 * setViewState and invalidateAll set a bit and request a rebind. executeBindings then takes and
 * clears the bits and, when either of the two low bits is set, recomputes every value from the
 * current viewState and applies it.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import app.booking.BookingListModel;
import app.booking.ImageSource;
import app.collect.BindingUtil;
import content.ContextColors;
import strings.StringUtils2;

public final class BookingItemBinding extends BookingCostBreakdownBinding {

    /**
     * Maps layout view IDs to slots 13 to 28 of the array that mapBindings fills; the constructor
     * casts by these slot numbers, so an entry here and the cast that reads it must change
     * together.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_booking, 13);
        sViewsWithIds.put(R.id.cl_booking_operational_zone, 14);
        sViewsWithIds.put(R.id.lbl_booking_distance, 15);
        sViewsWithIds.put(R.id.ll_booking_time_container, 16);
        sViewsWithIds.put(R.id.lbl_booking_time, 17);
        sViewsWithIds.put(R.id.lbl_prebooked, 18);
        sViewsWithIds.put(R.id.lbl_booking_amount, 19);
        sViewsWithIds.put(R.id.img_refresh_amount, 20);
        sViewsWithIds.put(R.id.divider_booking_item, 21);
        sViewsWithIds.put(R.id.ll_booking_tags_container, 22);
        sViewsWithIds.put(R.id.cl_booking_address, 23);
        sViewsWithIds.put(R.id.img_booking_pickup_icon, 24);
        sViewsWithIds.put(R.id.img_booking_stop_count_icon, 25);
        sViewsWithIds.put(R.id.img_booking_drop_icon, 26);
        sViewsWithIds.put(R.id.space_booking_footer, 27);
        sViewsWithIds.put(R.id.btnStartRide, 28);
    }

    public final Group groupExtra;
    public final MaterialTextView textBookingStatus;

    public BookingItemBinding(final View root) {
        // A size of 29 covers indices 0 to 28, and 28 is the highest slot the private constructor
        // reads.
        this(root, BindingUtil.mapBindings(root, 29, null, sViewsWithIds));
    }

    private BookingItemBinding(final View root, final Object[] objects) {
        // Arguments follow the superclass constructor's parameter order, so each slot must land in
        // its matching position; a swap fails with ClassCastException when the types differ, and
        // silently binds the wrong view when both are text views.
        super(null, root, (com.google.android.material.button.MaterialButton) objects[28],
              (androidx.constraintlayout.widget.ConstraintLayout) objects[13],
              (androidx.appcompat.widget.AppCompatImageView) objects[8],
              (androidx.appcompat.widget.AppCompatImageView) objects[6],
              (androidx.appcompat.widget.AppCompatImageView) objects[4],
              (androidx.appcompat.widget.AppCompatImageView) objects[20],
              (androidx.appcompat.widget.AppCompatImageView) objects[7],
              (com.google.android.material.textview.MaterialTextView) objects[19],
              (com.google.android.material.textview.MaterialTextView) objects[15],
              (com.google.android.material.textview.MaterialTextView) objects[12],
              (com.google.android.material.textview.MaterialTextView) objects[1],
              (com.google.android.material.textview.MaterialTextView) objects[9],
              (com.google.android.material.textview.MaterialTextView) objects[10],
              (com.google.android.material.textview.MaterialTextView) objects[17],
              (com.google.android.material.textview.MaterialTextView) objects[3],
              (com.google.android.material.textview.MaterialTextView) objects[5],
              (com.google.android.material.textview.MaterialTextView) objects[18]);
        // Tags on the bound views are cleared, and the root is tagged with this binding under
        // R.id.dataBinding, so the binding can be read back from its root view.
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.iconFifth.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        this.labelFifth.setTag(null);
        this.labelSixth.setTag(null);
        this.valueSecond.setTag(null);
        this.valueThird.setTag(null);
        ((MaterialCardView) objects[0]).setTag(null);
        groupExtra = (androidx.constraintlayout.widget.Group) objects[11];
        groupExtra.setTag(null);
        textBookingStatus = (com.google.android.material.textview.MaterialTextView) objects[2];
        textBookingStatus.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so the value 2 replaces any pending bits;
            // because executeBindings tests the mask 3, it alone is enough to redo all views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every change because this binding watches no observable fields;
        // updates arrive only through setViewState.
        return false;
    }

    @Override
    public void setViewState(final BookingListModel viewState) {

        // The model is stored before the dirty bit is set, so a rebind that sees bit 1 reads the
        // new model.
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setViewState that arrives
        // during a bind sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingListModel viewState = this.viewState;
        String labelThirdText = null;
        String valueThirdText = null;
        String labelFifthText = null;
        String labelFourthText = null;
        String labelSixthText = null;
        String valueSecondColor = null;
        String valueSecondTextUpper = null;
        String bookingStatusUpper = null;
        ImageSource iconThirdImage = null;
        int iconFirstVisibility = 0;
        int iconSecondVisibility = 0;
        int iconThirdVisibility = 0;
        int iconFifthVisibility = 0;
        int labelFourthVisibility = 0;
        int groupExtraVisibility = 0;
        // Mask 3 matches bit 1 (from setViewState) or bit 2 (from invalidateAll); with neither
        // set, no view is touched.
        if ((dirtyFlags & 3) != 0) {
            boolean iconSecondVisible = false;
            boolean iconFirstHidden = false;
            boolean iconFifthVisible = false;
            boolean iconThirdVisible = false;
            String valueSecondText = null;
            String bookingStatus = null;

            // With a null model every value keeps its default. iconFirst is VISIBLE because
            // iconFirstHidden stays false, the other icons, labelFourth and groupExtra are GONE,
            // and all texts are null.
            if (viewState != null) {
                iconSecondVisible = viewState.iconSecondVisible;
                labelThirdText = viewState.labelThirdText;
                valueThirdText = viewState.valueThirdText;
                valueSecondText = viewState.valueSecondText;
                labelFifthText = viewState.labelFifthText;
                iconFirstHidden = viewState.iconFirstHidden;
                iconFifthVisible = viewState.iconFifthVisible;
                valueSecondColor = viewState.valueSecondColor;
                iconThirdVisible = viewState.iconThirdVisible;
                bookingStatus = viewState.bookingStatus;
                labelFourthText = viewState.labelFourthText;
                labelSixthText = viewState.labelSixthText;
                iconThirdImage = viewState.iconThirdImage;
            }

            // The bits from 4 upward record only in this local copy which branch each flag took,
            // and they cannot change the mask test; for example, 1 ORed with 128 gives 129, and
            // 129 & 3 is still 1.
            if ((dirtyFlags & 3) != 0) {
                if (iconSecondVisible) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (iconFirstHidden) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (iconFifthVisible) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (iconThirdVisible) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            iconSecondVisibility = iconSecondVisible ? View.VISIBLE : View.GONE;
            // iconFirst is the only inverted flag, so a true value hides it.
            iconFirstVisibility = iconFirstHidden ? View.GONE : View.VISIBLE;
            iconFifthVisibility = iconFifthVisible ? View.VISIBLE : View.GONE;
            iconThirdVisibility = iconThirdVisible ? View.VISIBLE : View.GONE;

            // Null and empty strings both count as empty here; an empty labelSixthText therefore
            // hides the whole extra group, not just one label.
            boolean labelFourthEmpty = StringUtils2.isNullOrEmpty(labelFourthText);
            boolean labelSixthEmpty = StringUtils2.isNullOrEmpty(labelSixthText);

            if ((dirtyFlags & 3) != 0) {
                if (labelFourthEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (labelSixthEmpty) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            // toUpperCase without an argument uses the device's default locale, so the shown text
            // can differ between device languages.
            valueSecondTextUpper = valueSecondText != null ? valueSecondText.toUpperCase() : null;
            bookingStatusUpper = bookingStatus != null ? bookingStatus.toUpperCase() : null;

            labelFourthVisibility = labelFourthEmpty ? View.GONE : View.VISIBLE;
            groupExtraVisibility = labelSixthEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 3) != 0) {
            // api calls
            this.iconFirst.setVisibility(iconFirstVisibility);
            this.iconSecond.setVisibility(iconSecondVisibility);
            BindingAdapters.setImageSource(this.iconThird, iconThirdImage);
            this.iconThird.setVisibility(iconThirdVisibility);
            this.iconFifth.setVisibility(iconFifthVisibility);
            BindingAdapters.setText(this.labelThird, labelThirdText);
            BindingAdapters.setText(this.labelFourth, labelFourthText);
            this.labelFourth.setVisibility(labelFourthVisibility);
            BindingAdapters.setText(this.labelFifth, labelFifthText);
            BindingAdapters.setText(this.labelSixth, labelSixthText);
            View valueSecondView = this.valueSecond;
            // without a colour the brand colour is used as the background tint
            if (valueSecondColor == null || valueSecondColor.length() == 0) {
                Context context = valueSecondView.getContext();
                valueSecondView.setBackgroundTintList(ColorStateList.valueOf(
                        ContextColors.getColor(context, R.color.brand_color)));
            } else {
                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
                // IllegalArgumentException for anything else; nothing in this method catches it,
                // so the views set above keep their new values and the ones below are not updated.
                valueSecondView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(valueSecondColor)));
            }
            BindingAdapters.setText(this.valueSecond, valueSecondTextUpper);
            BindingAdapters.setText(this.valueThird, valueThirdText);
            // groupExtra's visibility depends only on labelSixthText, so every view in that group
            // shows or hides together with it.
            this.groupExtra.setVisibility(groupExtraVisibility);
            BindingAdapters.setText(this.textBookingStatus, bookingStatusUpper);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
