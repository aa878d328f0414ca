package app.jobpool.bid;

/** The fragment component as the injector of JobPoolBidListFragment (HiltFragmentBase fills its fields from the graph). */
public interface JobPoolBidListFragment_GeneratedInjector {
}
