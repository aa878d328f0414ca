package history;

/** The fragment component as the injector of InjectableFragment's other kinds (nothing to fill). */
public interface BookingHistoryComponent {
}
