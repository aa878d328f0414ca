package app.payment;

/** The fragment component as the injector of WeeklyPaymentListFragment (InjectableFragment kind 0; nothing to fill). */
public interface BidSwipeListener {
}
