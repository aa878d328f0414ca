/*
 * Base binding that exposes the expense RecyclerView and passes the root view and obj to its
 * superclass with 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpenseListBinding extends y0.g_2 {

    public final RecyclerView expenseList;

    public ExpenseListBinding(Object obj, View view, RecyclerView recyclerView) {
        super(view, 0, obj);
        this.expenseList = recyclerView;
    }
}
