/*
 * Binds the booking-detail actions card to BookingDetailViewModel. Three observable values drive
 * the fab and label visibility, the photo view's visibility, and the signature image loaded into
 * that view. A fab tap opens a signature dialog through the listener. Each source owns a bit in
 * dirtyFlags: 1 action visibility, 2 photo visibility, 4 signature URL, 8 listener, 16 view model
 * and 32 full invalidation. Setters and onFieldChange OR their bits in under the lock and request
 * a rebind. executeBindings takes and clears the bits, re-registers the flows whose inputs
 * changed, and touches only the views those bits cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.FlowBindingHelper;
import app.booking.detail.BookingDetailListener;
import app.booking.signature.SignatureDialogFragment;
import app.collect.BindingUtil;
import app.datepicker.ClickHandler;
import app.flow.ObservableSource;
import app.flow.ObservableValue;
import app.image.ImageLoader;
import app.image.request.ImageRequestBuilder;
import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.booking.detail.BookingDetailFragment;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class BookingDetailActionsBindingImpl extends BookingDetailActionsBinding implements ClickHandler {

    /**
     * Adds two more view ids to binding slots 4 and 5 so that mapBindings records them; this class
     * never reads those slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Built once with this binding as its ClickHandler, and attached to the fab only on a full
     * invalidation (bit 32).
     */
    public final BindingClickListener signatureClick;
    public long dirtyFlags;

    public BookingDetailActionsBindingImpl(View view) {
        this(view, BindingUtil.mapBindings(view, 6, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout.
    private BookingDetailActionsBindingImpl(View view, Object[] bindings) {
        // Slots 1, 3 and 2 hold the fab, photo and label views; slot 0 is the root card.
        super(null, view, (FloatingActionButton) bindings[1], (ShapeableImageView) bindings[3], (MaterialTextView) bindings[2]);

        // -1 marks everything dirty until invalidateAll at the end of the constructor narrows it
        // to bit 32.
        this.dirtyFlags = -1L;

        this.fab.setTag(null);
        this.photoView.setTag(null);
        this.labelText.setTag(null);
        MaterialCardView card = (MaterialCardView) bindings[0];
        ((View) card).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.signatureClick = new BindingClickListener(1, 0, (ClickHandler) this);
        this.invalidateAll();
    }

    /**
     * sourceId is ignored. The listener must be a BookingDetailFragment, or the cast throws
     * ClassCastException. With no listener set, a tap does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        BookingDetailListener listener = this.listener;

        boolean hasListener;
        if (listener != null) {
            hasListener = true;
        } else {
            hasListener = false;
        }

        if (hasListener) {
            BookingDetailFragment fragment = (BookingDetailFragment) listener;
            // The dialog is shown on the fragment's child fragment manager under the tag
            // tag_signature_dialog.
            new SignatureDialogFragment().show(fragment.getChildFragmentManager(), "tag_signature_dialog");
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String signatureUrl;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BookingDetailViewModel viewModel = this.viewModel;
        int photoVisibility;
        int actionVisibility;
        // 55 is 32|16|4|2|1, which is every bit except the listener's 8. A setListener call alone
        // therefore reads no flows and leaves all views as they are.
        if ((55L & dirty) != 0) {

            // 49 is 32|16|1: full invalidation, a new view model or an action-visibility change.
            // For example, setViewModel sets 16, so all three blocks below run and re-register
            // their flows.
            if ((dirty & 49L) != 0) {
                ObservableValue actionFlow;
                if (viewModel != null) {
                    actionFlow = viewModel.signatureActionVisibility;
                } else {
                    actionFlow = null;
                }

                // Registers the flow, or null when there is no view model, in slot 0;
                // onFieldChange later receives that slot id as localFieldId when the flow changes.
                FlowBindingHelper.updateStateFlowRegistration(this, 0, actionFlow);
                Integer actionValue;
                if (actionFlow != null) {
                    actionValue = (Integer) actionFlow.getValue();
                } else {
                    actionValue = null;
                }

                // The boxed Integer becomes the int visibility applied to both the fab and the
                // label.
                actionVisibility = BindingUtil.safeUnbox(actionValue);
            } else {
                actionVisibility = 0;
            }

            // 50 is 32|16|2; slot 1 holds the photo-visibility flow.
            if ((dirty & 50L) != 0) {
                ObservableValue photoFlow;
                if (viewModel != null) {
                    photoFlow = viewModel.signatureVisibility;
                } else {
                    photoFlow = null;
                }

                FlowBindingHelper.updateStateFlowRegistration(this, 1, photoFlow);
                Integer photoValue;
                if (photoFlow != null) {
                    photoValue = (Integer) photoFlow.getValue();
                } else {
                    photoValue = null;
                }

                photoVisibility = BindingUtil.safeUnbox(photoValue);
            } else {
                photoVisibility = 0;
            }

            // 52 is 32|16|4; slot 2 holds the signature URL. A URL change alone (bit 4) reloads
            // the image without touching either visibility.
            if ((dirty & 52L) != 0) {
                ObservableValue urlFlow;
                if (viewModel != null) {
                    urlFlow = viewModel.signatureUrl;
                } else {
                    urlFlow = null;
                }

                FlowBindingHelper.updateStateFlowRegistration(this, 2, urlFlow);
                if (urlFlow != null) {
                    signatureUrl = (String) urlFlow.getValue();
                } else {
                    signatureUrl = null;
                }
            } else {
                signatureUrl = null;
            }
        } else {
            actionVisibility = 0;

            signatureUrl = null;
            photoVisibility = 0;
        }

        // Only a full invalidation reattaches the click listener. A new listener needs no
        // rebinding because onClick reads the field at tap time.
        if ((dirty & 32L) != 0) {
            this.fab.setOnClickListener(this.signatureClick);
        }

        if ((dirty & 49L) != 0) {
            this.fab.setVisibility(actionVisibility);
            this.labelText.setVisibility(actionVisibility);
        }

        if ((dirty & 52L) != 0) {
            ShapeableImageView imageView = this.photoView;

            // A new image request is built and enqueued on each pass that sees bit 4, 16 or 32,
            // with the URL, possibly null, passed as the request data.
            ImageLoader imageLoader = com.google.android.gms.internal.measurement.n0_2.l(imageView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());

            builder.data = signatureUrl;
            builder.target(imageView);

            imageLoader.enqueue(builder.build());
        }

        if ((dirty & 50L) != 0) {
            this.photoView.setVisibility(photoVisibility);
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
            // Bit 32 alone is enough because every mask in executeBindings includes it.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    /**
     * Maps each registration slot to its dirty bit: slot 0 to 1, slot 1 to 2 and slot 2 to 4. Only
     * fieldId 0 marks the binding dirty; any other field id or slot returns false and leaves the
     * flags unchanged.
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
                    return this.onChangeViewModelSignature(fieldId);
                }
            } else {
                object = (ObservableSource) object;
                return this.onChangeViewModelCommission(fieldId);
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
    public final void setListener(BookingDetailListener value) {
        this.listener = value;
        synchronized (this) {
            // Bit 8 is in no mask, so the rebind requested here updates no view.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }


    @Override
    public final void setViewModel(BookingDetailViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 16 is in every flow mask, so the next pass re-reads all three flows.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    /**
     * Handles slot 2, the signatureUrl flow, by setting bit 4.
     */
    public final boolean onChangeViewModelSignature(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Handles slot 1, the signatureVisibility flow, by setting bit 2.
     */
    public final boolean onChangeViewModelCommission(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    static {
        VIEWS_WITH_IDS.put(R.id.lbl_customer_sig_header, 4);
        VIEWS_WITH_IDS.put(R.id.barrier_signature, 5);
    }
}
