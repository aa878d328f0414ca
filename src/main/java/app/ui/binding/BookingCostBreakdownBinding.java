/*
 * Holds direct references to the views of a booking cost breakdown layout: a start-ride button,
 * the layout container, five icons, six labels and four values, plus a BookingListModel kept in
 * viewState. The constructor passes the root view and obj to the superclass with 0 as the middle
 * argument, then stores each view, and subclasses supply setViewState.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.booking.BookingListModel;

public abstract class BookingCostBreakdownBinding extends app.collect.BindingUtil {
    public static final int sVersion;
    public final ConstraintLayout costLayout;
    public final AppCompatImageView iconFifth;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconFourth;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final MaterialTextView labelFifth;
    public final MaterialTextView labelFirst;
    public final MaterialTextView labelFourth;
    public final MaterialTextView labelSecond;
    public final MaterialTextView labelSixth;
    public final MaterialTextView labelThird;
    public final MaterialButton startRideButton;
    public final MaterialTextView valueFirst;
    public final MaterialTextView valueFourth;
    public final MaterialTextView valueSecond;
    public final MaterialTextView valueThird;
    public BookingListModel viewState;

    static {
        sVersion = 0;
    }

    /**
     * Parameters arrive in a different order from the field declarations: button, layout, then
     * icons, labels and values, each group in first-to-last order. Many share a type, so a caller
     * that swaps two of them still compiles and binds the wrong view.
     */
    public BookingCostBreakdownBinding(Object obj, View view, MaterialButton startRideButton, ConstraintLayout costLayout, AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird, AppCompatImageView iconFourth, AppCompatImageView iconFifth, MaterialTextView labelFirst, MaterialTextView labelSecond, MaterialTextView labelThird, MaterialTextView labelFourth, MaterialTextView labelFifth, MaterialTextView labelSixth, MaterialTextView valueFirst, MaterialTextView valueSecond, MaterialTextView valueThird, MaterialTextView valueFourth) {
        super(view, 0, obj);
        this.startRideButton = startRideButton;
        this.costLayout = costLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
        this.valueFourth = valueFourth;
    }

    /**
     * Abstract; each implementation decides how the BookingListModel reaches the views held above.
     */
    public abstract void setViewState(BookingListModel viewState);
}
