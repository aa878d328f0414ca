/*
 * Builds the list of Charge rows for a HISTORY booking with a positive price, and an empty list
 * for every other state or booking. Rows are appended in a fixed order. The actual cost comes
 * first, then each adjustment and each extra with a positive amount. A waiting cost row follows
 * when waitingCost is positive, and a taxes-and-charges row when that total is positive. Labels
 * come from the view model's context resources. create and invoke give each state its own instance
 * with the state in result.
 */
package app.booking.detail;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Adjustment;
import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.BookingType;
import com.caltelin.driver.data.models.Extra;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;

import app.booking.Charge;
import app.di.SuccessState;
import app.di.UiState;

import java.util.ArrayList;
import java.util.List;

public final class CostBreakdownLoader extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;
    /**
     * Provides the booking type and the context for string and plural resources.
     */
    public final BookingDetailViewModel viewModel;

    public CostBreakdownLoader(BookingDetailViewModel bookingDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CostBreakdownLoader costBreakdownLoader = new CostBreakdownLoader(this.viewModel, continuation);
        costBreakdownLoader.result = obj;
        return costBreakdownLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CostBreakdownLoader) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        // Default result, kept whenever the success, HISTORY or price check fails, so the method
        // never returns null.
        Object breakdown = java.util.Collections.emptyList();
        if (obj2 instanceof SuccessState) {
            if (this.viewModel.getBookingType() == BookingType.HISTORY && ((Booking) ((SuccessState) obj2).data).getPrice() > 0.0d) {
                Booking booking = (Booking) ((SuccessState) obj2).data;
                ArrayList arrayList = new ArrayList();
                // breakdown refers to the same list that every later add fills, so each row
                // appended below ends up in the result.
                breakdown = arrayList;
                String string = this.viewModel.context.getString(R.string.label_actual_cost);
                Double actualCost = booking.actualCost;
                // The actual cost row is always added first, with 0.0 when actualCost is null,
                // unlike the later rows, which skip non-positive amounts.
                arrayList.add(new Charge(string, actualCost != null ? actualCost.doubleValue() : 0.0d));
                List adjustments2 = booking.adjustments;
                if (adjustments2 != null) {
                    ArrayList arrayList2 = new ArrayList();
                    // Filter pass: adjustments whose amount is null, zero or negative are dropped,
                    // so amounts 5.0, null and -2.0 keep only the 5.0 entry.
                    for (Object next : adjustments2) {
                        Adjustment adjustment = (Adjustment) next;
                        Double amount = adjustment.amount;
                        if ((amount != null ? amount.doubleValue() : 0.0d) > 0.0d) {
                            arrayList2.add(next);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    // Each kept adjustment is appended to the breakdown in list order as a Charge,
                    // with an empty label when its name is null.
                    for (Adjustment adjustment2 : (ArrayList<Adjustment>) arrayList2) {
                        String name = adjustment2.name;
                        if (name == null) {
                            name = "";
                        }
                        Double amount2 = adjustment2.amount;
                        double d = 0.0d;
                        if (amount2 != null) {
                            d = amount2.doubleValue();
                        }
                        arrayList3.add(Boolean.valueOf(arrayList.add(new Charge(name, d))));
                    }
                }
                List extras = booking.extras;
                if (extras != null) {
                    ArrayList arrayList4 = new ArrayList();
                    // Extras get the same positive-amount filter as adjustments, and their rows
                    // follow the adjustment rows.
                    for (Object next2 : extras) {
                        Extra extra = (Extra) next2;
                        Double amount3 = extra.amount;
                        if ((amount3 != null ? amount3.doubleValue() : 0.0d) > 0.0d) {
                            arrayList4.add(next2);
                        }
                    }
                    ArrayList arrayList5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    // A null extra name becomes an empty label; rows keep the order of the extras
                    // list.
                    for (Extra extra2 : (ArrayList<Extra>) arrayList4) {
                        String name2 = extra2.name;
                        if (name2 == null) {
                            name2 = "";
                        }
                        Double amount4 = extra2.amount;
                        double d2 = 0.0d;
                        if (amount4 != null) {
                            d2 = amount4.doubleValue();
                        }
                        arrayList5.add(Boolean.valueOf(arrayList.add(new Charge(name2, d2))));
                    }
                }
                Double waitingCost = booking.waitingCost;
                // The waiting row is added only for a positive waitingCost; its label includes the
                // waiting time when waitingSeconds is known and uses a plain total-waiting-cost
                // label otherwise.
                if ((waitingCost != null ? waitingCost.doubleValue() : 0.0d) > 0.0d) {
                    String string2;
                    Integer waitingSeconds = booking.waitingSeconds;
                    if (waitingSeconds != null) {
                        // Example: 150 waiting seconds gives 150000 ms, so j2 = 30 seconds and j3
                        // = 2 minutes. The label then shows only the 2 minutes. Minutes are the
                        // whole waiting time in minutes, so 3700 seconds gives j3 = 61.
                        long intValue = waitingSeconds.intValue() * 1000L;
                        long j = 60;
                        long j2 = (intValue / 1000) % j;
                        long j3 = intValue / 60000;
                        StringBuilder sb2 = new StringBuilder();
                        // Minutes part of the waiting time, or the seconds part when it has no minutes
                        if (j3 > 0) {
                            if (j3 == 0) {
                                string2 = this.viewModel.context.getString(R.string.zero_mins);
                            } else {
                                // getQuantityString picks the plural form from the count and
                                // formats it in, so 1 and 61 minutes may be worded differently.
                                string2 = this.viewModel.context.getResources().getQuantityString(R.plurals.pl_zero_mins, (int) j3, Integer.valueOf((int) j3));
                            }
                            sb2.append(string2);
                        } else if (j2 > 0) {
                            if (j2 == 0) {
                                string2 = this.viewModel.context.getString(R.string.zero_secs);
                            } else {
                                // Reached only for under one minute of waiting: 45 waiting seconds
                                // give j3 = 0 and j2 = 45, so the seconds plural is used.
                                string2 = this.viewModel.context.getResources().getQuantityString(R.plurals.pl_zero_secs, (int) j2, Integer.valueOf((int) j2));
                            }
                            sb2.append(string2);
                        }
                        // The duration text goes into the waiting-time label format; when neither
                        // part is positive, sb2 stays empty and the label gets an empty string.
                        string2 = this.viewModel.context.getString(R.string.temp_total_waiting_time_cost_label, sb2.toString());
                    } else {
                        string2 = this.viewModel.context.getString(R.string.label_total_waiting_cost);
                    }
                    Double waitingCost2 = booking.waitingCost;
                    arrayList.add(new Charge(string2, waitingCost2 != null ? waitingCost2.doubleValue() : 0.0d));
                }
                // getTaxesAndCharges is called twice, once for the check and once for the amount;
                // when present, this row is always last.
                if (booking.getTaxesAndCharges() > 0.0d) {
                    String string3 = this.viewModel.context.getString(R.string.label_taxes_amp_charges);
                    arrayList.add(new Charge(string3, booking.getTaxesAndCharges()));
                }
            }
        }
        return breakdown;
    }
}
