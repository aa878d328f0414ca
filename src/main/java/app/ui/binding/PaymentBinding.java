/*
 * Holds the weekly-payment screen's views: the next and previous buttons, the year label, the
 * month list, and the weekly list inside its ReactiveLayout. bind finds each view by its id
 * through Views.need and passes them in order to the constructor, which stores each one once per
 * name it is read under.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_weekly_payment_list: the year with its arrows, the month strip
 * and the weekly statements in their state layout. The list helpers read the same views as
 * stateView, paymentList and monthList.
 */
public final class PaymentBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageButton imgBtnNextMonth;
    @NonNull public final ImageButton imgBtnPreviousMonth;
    @NonNull public final MaterialTextView txtYear;
    @NonNull public final RecyclerView rvPaymentlistFragmentMonthList;
    @NonNull public final RecyclerView rvPaymentlistFragmentWeeklyList;
    @NonNull public final ReactiveLayout reactiveLayout;
    @NonNull public final ReactiveLayout stateView;
    @NonNull public final RecyclerView paymentList;
    @NonNull public final RecyclerView monthList;

    /**
     * Several parameters share a type: two ImageButtons and two RecyclerViews. Only their order
     * ties ids to fields, so passing the weekly list where the month list goes would compile and
     * bind the wrong list.
     */
    public PaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton nextMonth,
            @NonNull ImageButton previousMonth, @NonNull MaterialTextView yearLabel, @NonNull RecyclerView monthList,
            @NonNull RecyclerView weeklyList, @NonNull ReactiveLayout weeklyContainer) {
        this.rootView = rootView;
        this.imgBtnNextMonth = nextMonth;
        this.imgBtnPreviousMonth = previousMonth;
        this.txtYear = yearLabel;
        this.rvPaymentlistFragmentMonthList = monthList;
        this.rvPaymentlistFragmentWeeklyList = weeklyList;
        // reactiveLayout and stateView are one object, as are weeklyList and paymentList. A state
        // set through one name shows through the other.
        this.reactiveLayout = weeklyContainer;
        this.stateView = weeklyContainer;
        this.paymentList = weeklyList;
        this.monthList = monthList;
    }

    @NonNull
    public static PaymentBinding bind(@NonNull View view) {
        return new PaymentBinding((ConstraintLayout) view, Views.need(view, R.id.img_btn_next_month),
                Views.need(view, R.id.img_btn_previous_month), Views.need(view, R.id.lbl_payment_year),
                Views.need(view, R.id.paymentMonthList), Views.need(view, R.id.weeklyPaymentList),
                Views.need(view, R.id.weeklyPaymentListContainer));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
