/*
 * Groups the add-expense views under a ReactiveLayout root: the expense-type picker, the cancel
 * and confirm buttons, the amount field and the note field. No view is looked up here; the caller
 * passes in views it has already found, and getRoot returns the root it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltelin.driver.widgets.ReactiveLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of the add-expense screen as BindingFactoryLambda kind 23 builds it (the screen binds its own views). */
public final class ExpenseAddBinding implements ViewBinding {
    @NonNull public final ReactiveLayout rootView;
    @NonNull public final AutoCompleteTextView autoTxtExpenseTypes;
    @NonNull public final MaterialButton btnCancelExpenseAdd;
    @NonNull public final MaterialButton btnConfirmExpense;
    @NonNull public final EditText txtBookingExpenseAmount;
    @NonNull public final TextInputEditText txtBookingExpenseNote;

    /**
     * Both buttons are MaterialButton, so cancel must come before confirm; the compiler cannot
     * catch the two being swapped.
     */
    public ExpenseAddBinding(@NonNull ReactiveLayout rootView, @NonNull AutoCompleteTextView autoTxtExpenseTypes,
            @NonNull MaterialButton btnCancelExpenseAdd, @NonNull MaterialButton btnConfirmExpense,
            @NonNull EditText txtBookingExpenseAmount, @NonNull TextInputEditText txtBookingExpenseNote) {
        this.rootView = rootView;
        this.autoTxtExpenseTypes = autoTxtExpenseTypes;
        this.btnCancelExpenseAdd = btnCancelExpenseAdd;
        this.btnConfirmExpense = btnConfirmExpense;
        this.txtBookingExpenseAmount = txtBookingExpenseAmount;
        this.txtBookingExpenseNote = txtBookingExpenseNote;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
