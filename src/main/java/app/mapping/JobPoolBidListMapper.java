/*
 * Turns a list of job pool bids into models by applying JobPoolBidMapper to each element in order.
 */
package app.mapping;

import gd.c_2;

public final class JobPoolBidListMapper extends ListMapper {
    public JobPoolBidListMapper(JobPoolBidMapper jobPoolBidMapper) {
        super(jobPoolBidMapper);
        c_2.k(jobPoolBidMapper, "mapper");
    }
}
