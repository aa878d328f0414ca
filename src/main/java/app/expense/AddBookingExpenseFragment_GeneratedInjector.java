package app.expense;

/** The fragment component as the injector of AddBookingExpenseFragment (HiltFragmentBase fills its fields from the graph). */
public interface AddBookingExpenseFragment_GeneratedInjector {
}
