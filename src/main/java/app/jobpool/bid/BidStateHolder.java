/*
 * Holds a JobPoolBidListFragment reference and has no behaviour of its own.
 */
package app.jobpool.bid;

public final class BidStateHolder {
    public final JobPoolBidListFragment host;

    public BidStateHolder(JobPoolBidListFragment fragment) {
        this.host = fragment;
    }
}
