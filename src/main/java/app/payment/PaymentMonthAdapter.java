/*
 * Shows a row of month labels and highlights the one held in the static selectedMonth. Callers
 * assign months for the list to display and selectedMonth for the month to highlight. Each bind
 * formats the month as its short English name and picks color, font and size from whether it
 * equals selectedMonth. Tapping a label passes its Month to the handler given to the constructor.
 */
package app.payment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import org.threeten.bp.Month;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoField;
import java.util.Locale;

public final class PaymentMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so it is shared by every instance of the adapter and outlives any one of them; it
     * starts at January.
     */
    public static Month selectedMonth = Month.JANUARY;
    public final kotlin.jvm.functions.Function1 onMonthSelected;
    /**
     * Starts empty, so the list shows nothing until a caller assigns a list of Month values;
     * entries of another type throw ClassCastException on bind.
     */
    public List months;

    public PaymentMonthAdapter(WeeklyPaymentClickHandler weeklyPaymentClickHandler) {
        super();
        this.onMonthSelected = weeklyPaymentClickHandler;
        this.months = java.util.Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.months.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MonthViewHolder monthViewHolder = (MonthViewHolder) viewHolder;
        Month month = (Month) this.months.get(i);
        TextViewBinding textViewBinding = monthViewHolder.binding;
        TextView textView = (TextView) textViewBinding.getRoot();
        TextStyle textStyle = TextStyle.SHORT;
        Locale locale = Locale.ENGLISH;
        // A new formatter is built on each bind; with SHORT style and the English locale,
        // Month.MARCH renders as "Mar".
        DateTimeFormatterBuilder formatterBuilder = new DateTimeFormatterBuilder();
        formatterBuilder.appendText(ChronoField.MONTH_OF_YEAR, textStyle);
        textView.setText(formatterBuilder.toFormatter(locale).format(month));
        // Both branches set color, font and size, because a recycled view may still carry the
        // styling of a previously selected month.
        if (selectedMonth == month) {
            MaterialTextView root = textViewBinding.getTextView();
            Context context = root.getContext();
            root.setTextColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.brand_color)));
            MaterialTextView root2 = textViewBinding.getTextView();
            root2.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(root2.getContext(), R.font.sf_pro_display_semibold));
            ((MaterialTextView) textViewBinding.getRoot()).setTextSize(18.0f);
        } else {
            MaterialTextView root3 = textViewBinding.getTextView();
            Context context2 = root3.getContext();
            root3.setTextColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context2, R.color.unselected_month_text_color)));
            MaterialTextView root4 = textViewBinding.getTextView();
            root4.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(root4.getContext(), R.font.sf_pro_display_medium));
            ((MaterialTextView) textViewBinding.getRoot()).setTextSize(14.0f);
        }
        ((MaterialTextView) textViewBinding.getRoot()).setOnClickListener(view -> monthViewHolder.onMonthSelected.invoke(month));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = MonthViewHolder.viewType;
        kotlin.jvm.functions.Function1 itemClickCallback = this.onMonthSelected;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Object inflate = from.inflate(R.layout.item_payment_month, viewGroup, false);
        // A null inflated view throws NullPointerException naming rootView instead of reaching the
        // cast.
        if (inflate != null) {
            // The layout's root must be a MaterialTextView, or the cast throws ClassCastException.
            return new MonthViewHolder(new TextViewBinding((MaterialTextView) inflate, 1), itemClickCallback);
        }
        throw new NullPointerException("rootView");
    }
}
