package app.booking;

/**
 * A booking expense as its row (the item_expense binding) shows it; {@link ExpenseModel} is the one
 * the expense mapper builds.
 */
public abstract class Expense extends AmountItem {
}
