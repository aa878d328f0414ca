/*
 * Turns a list of expenses into row models by applying ExpenseMapper to each element in order.
 */
package app.mapping;

import gd.c_2;

public final class ExpenseListMapper extends ListMapper {
    public ExpenseListMapper(ExpenseMapper expenseMapper) {
        super(expenseMapper);
        c_2.k(expenseMapper, "mapper");
    }
}
