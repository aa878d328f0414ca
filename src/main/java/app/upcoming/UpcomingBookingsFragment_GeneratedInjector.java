package app.upcoming;

/** The fragment component as the injector of UpcomingBookingsFragment (HiltFragmentBase fills its fields from the graph). */
public interface UpcomingBookingsFragment_GeneratedInjector {
}
