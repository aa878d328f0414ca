/*
 * Converts an Expense into an ExpenseModel holding its description, its amount, a status label and
 * a text color, with the label and color both chosen from the approved flag. A null description
 * becomes an empty string and a null amount becomes 0.0.
 */
package app.mapping;

import android.content.Context;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Expense;

import gd.c_2;

import app.booking.ExpenseModel;

public final class ExpenseMapper implements Mapper {
    public final Context context;

    public ExpenseMapper(Context context) {
        c_2.k(context, "context");
        this.context = context;
    }

    @Override
    public final Object map(Object o) {
        Expense input = (Expense) o;
        c_2.k(input, "input");
        String description = input.description;
        if (description == null) {
            description = "";
        }
        Double amount = input.amount;
        double doubleValue = amount != null ? amount.doubleValue() : 0.0d;
        Boolean approved = input.approved;
        Boolean isTrue = Boolean.TRUE;
        boolean isApproved = c_2.b(approved, isTrue);
        Context context = this.context;
        // Pending is the fallback; it is replaced only when one of the c_2.b checks against
        // Boolean.TRUE or Boolean.FALSE holds.
        int statusRes = R.string.status_pending;
        if (isApproved) {
            statusRes = R.string.status_approved;
        } else if (c_2.b(approved, Boolean.FALSE)) {
            statusRes = R.string.status_declined;
        }
        String string = context.getString(statusRes);
        c_2.f(string);
        // The color uses the same two checks, in the same order, as the label, with pending as the
        // fallback for both, so the label and color stay paired.
        return new ExpenseModel(description, doubleValue, string, c_2.b(approved, isTrue) ? R.color.approved_expense_text_color : c_2.b(approved, Boolean.FALSE) ? R.color.declined_expense_text_color : R.color.pending_expense_text_color);
    }
}
