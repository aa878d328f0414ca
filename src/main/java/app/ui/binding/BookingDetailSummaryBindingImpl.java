/*
 * Binds three text views of the booking-detail summary card to the view model's distance,
 * paymentMode and commission flows. Bits in dirtyFlags record what changed: 1 distance, 2 payment
 * mode, 4 commission, 8 view model and 16 full invalidation. setViewModel and onFieldChange set
 * bits and request a rebind. executeBindings clears the bits under the lock, re-registers the
 * affected flows in slots 0 to 2, and rewrites only the matching text views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.FlowBindingHelper;
import app.collect.BindingUtil;
import app.common.TextBindingAdapter;
import app.flow.ObservableSource;
import app.flow.ObservableValue;
import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class BookingDetailSummaryBindingImpl extends BookingDetailBinding {

    /**
     * Adds three label view ids to binding slots 4 to 6 so that mapBindings records them; this
     * class reads only slots 0 to 3.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    public BookingDetailSummaryBindingImpl(View view) {
        this(view, BindingUtil.mapBindings(view, 7, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout.
    private BookingDetailSummaryBindingImpl(View view, Object[] bindings) {
        // Slots 3, 1 and 2 are handed to the superclass in that order; slot 0 is the root card.
        super(null, view, (MaterialTextView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);

        // -1 marks everything dirty until invalidateAll at the end of the constructor narrows it
        // to bit 16.
        this.dirtyFlags = -1L;

        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        MaterialCardView card = (MaterialCardView) bindings[0];
        card.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BookingDetailViewModel viewModel = this.viewModel;
        String commissionText = null;
        String distanceText;
        String paymentModeText;
        String thirdText;
        // 31 covers bits 1 through 16. With none of them set, all three texts stay null, and no
        // view is touched because every later mask also fails.
        if ((31L & dirty) != 0) {

            // 25 is 16|8|1. For example, a distance update sets bit 1, so dirty & 25 = 1: only the
            // distance flow is read and only textFirst is written.
            if ((dirty & 25L) != 0) {
                ObservableValue flow;
                if (viewModel != null) {
                    flow = viewModel.distance;
                } else {
                    flow = null;
                }
                // The flow, or null when there is no view model, is registered in slot 0; that is
                // the localFieldId onFieldChange receives for distance changes.
                FlowBindingHelper.updateStateFlowRegistration(this, 0, flow);
                if (flow != null) {
                    distanceText = (String) flow.getValue();
                } else {
                    distanceText = null;
                }
            } else {
                distanceText = null;
            }

            if ((dirty & 26L) != 0) {
                ObservableValue flow;
                if (viewModel != null) {
                    flow = viewModel.paymentMode;
                } else {
                    flow = null;
                }
                FlowBindingHelper.updateStateFlowRegistration(this, 1, flow);
                if (flow != null) {
                    paymentModeText = (String) flow.getValue();
                } else {
                    paymentModeText = null;
                }
            } else {
                paymentModeText = null;
            }

            // 28 is 16|8|4. When this mask is clear, commissionText keeps its initial null.
            if ((dirty & 28L) != 0) {
                ObservableValue flow;
                if (viewModel != null) {
                    flow = viewModel.commission;
                } else {
                    flow = null;
                }
                FlowBindingHelper.updateStateFlowRegistration(this, 2, flow);
                if (flow != null) {
                    commissionText = (String) flow.getValue();
                }
            }
            thirdText = commissionText;
        } else {
            distanceText = null;
            paymentModeText = null;
            thirdText = null;
        }

        if ((dirty & 25L) != 0) {
            TextBindingAdapter.setText(this.textFirst, distanceText);
        }

        if ((dirty & 26L) != 0) {
            TextBindingAdapter.setText(this.textSecond, paymentModeText);
        }

        if ((dirty & 28L) != 0) {
            TextBindingAdapter.setText(this.textThird, thirdText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough because every mask in executeBindings includes it.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Slot 0 sets bit 1, slot 1 sets bit 2 and slot 2 sets bit 4, but only for fieldId 0. Anything
     * else returns false and leaves the flags alone.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                } else {
                    object = (ObservableSource) object;
                    return this.onChangeViewModelCommission(fieldId);
                }
            } else {
                object = (ObservableSource) object;
                return this.onChangeViewModelPaymentMode(fieldId);
            }
        } else {
            object = (ObservableSource) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
    }

    @Override
    public final void setViewModel(BookingDetailViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 8 lies in all three masks, so a new view model refreshes every text.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    public final boolean onChangeViewModelPaymentMode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCommission(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    static {
        VIEWS_WITH_IDS.put(R.id.lbl_booking_distance_label, 4);
        VIEWS_WITH_IDS.put(R.id.lbl_booking_payment_mode_label, 5);
        VIEWS_WITH_IDS.put(R.id.lbl_booking_commission_label, 6);
    }

}
