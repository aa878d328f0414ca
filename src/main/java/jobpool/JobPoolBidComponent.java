package jobpool;

/** The fragment component as the injector of InjectableFragment kind 2 (nothing to fill). */
public interface JobPoolBidComponent {
}
