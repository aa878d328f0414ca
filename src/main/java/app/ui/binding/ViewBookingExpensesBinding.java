/*
 * Binds the booking expenses card, with a MaterialCardView root at slot 0, a label at slot 1 and
 * the expense RecyclerView at slot 2, all located through sIdMap. It observes no fields, so its
 * dirty bits only track whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewBookingExpensesBinding extends ExpenseListBinding {

    public static final SparseIntArray sIdMap;

    static {
        // Maps view ids to binding slots; l0 receives 3 slots and this map, and the slot numbers
        // must agree with the casts in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdMap = sparseIntArray;
        sparseIntArray.put(R.id.lbl_booking_expenses, 1);
        sparseIntArray.put(R.id.booking_expense_list, 2);
    }

    public long mDirtyFlags = -1L;

    public ViewBookingExpensesBinding(View view) {
        this(view, y0.g_2.l0(view, 3, null, sIdMap));
    }

    private ViewBookingExpensesBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2]);
        MaterialTextView expensesLabel = (MaterialTextView) bindings[1];
        ((MaterialCardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        j0();
    }

    @Override
    public final void f0() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean i0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j0() {
        synchronized (this) {
            // Bit 2 is the only bit this binding sets, and it marks a full rebind as pending until
            // f0 clears it.
            this.mDirtyFlags = 2L;
        }
        o0();
    }

    @Override
    public final boolean m0(int localFieldId, int fieldId, Object object) {
        // No local fields are observed, so every change id is ignored.
        return false;
    }
}
