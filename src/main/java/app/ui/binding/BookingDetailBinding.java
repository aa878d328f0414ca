/*
 * Declares an abstract binding that keeps the three text views passed to its constructor and
 * leaves setting the booking detail view model to a subclass.
 */
package app.ui.binding;

import android.view.View;

import app.collect.BindingUtil;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class BookingDetailBinding extends BindingUtil {

    public final MaterialTextView textFirst;
    public final MaterialTextView textSecond;
    public final MaterialTextView textThird;

    public BookingDetailViewModel viewModel;

    public BookingDetailBinding(Object obj, View view, MaterialTextView MaterialTextView,
                                MaterialTextView MaterialTextView2, MaterialTextView MaterialTextView3) {
        super(view, 3, obj);
        this.textFirst = MaterialTextView;
        this.textSecond = MaterialTextView2;
        this.textThird = MaterialTextView3;
    }

    /**
     * Subclasses supply this, since nothing in this class writes the public viewModel field.
     */
    public abstract void setViewModel(BookingDetailViewModel bookingDetailViewModel);
}
