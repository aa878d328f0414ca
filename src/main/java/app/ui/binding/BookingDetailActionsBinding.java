/*
 * Abstract binding for the booking-detail actions card. It holds the fab, photo and label views,
 * plus the listener and view model that a subclass binds to them. Both setters are abstract, so
 * the subclass can mark its own dirty bits and request a rebind.
 */
package app.ui.binding;

import android.view.View;

import app.booking.detail.BookingDetailListener;
import app.collect.BindingUtil;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BookingDetailActionsBinding extends BindingUtil {

    public final FloatingActionButton fab;

    public final ShapeableImageView photoView;

    public final MaterialTextView labelText;

    public BookingDetailListener listener;

    public BookingDetailViewModel viewModel;

    public BookingDetailActionsBinding(Object bindingComponent, View root, FloatingActionButton fab, ShapeableImageView photoView, MaterialTextView labelText) {
        super(root, 3, bindingComponent);
        this.fab = fab;
        this.photoView = photoView;
        this.labelText = labelText;
    }

    public abstract void setListener(BookingDetailListener listener);

    public abstract void setViewModel(BookingDetailViewModel viewModel);
}
