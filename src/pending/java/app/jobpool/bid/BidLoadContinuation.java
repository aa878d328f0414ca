/*
 * Resume point for JobPoolBidViewModel.load. When resumed, it stores the result, sets the sign bit
 * of state and calls load again with the view model and itself, passing null for the other three
 * arguments.
 */
package app.jobpool.bid;

import com.caltelin.driver.data.models.BiddingTab;
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BidLoadContinuation extends ContinuationImpl {
    public JobPoolBidViewModel model;
    public Object result;
    public boolean refreshing;
    public BiddingTab tab;
    public int state;
    /**
     * Set once at construction and passed to load on each resume, unlike model, which is not
     * final.
     */
    public final JobPoolBidViewModel viewModel;

    public BidLoadContinuation(JobPoolBidViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return JobPoolBidViewModel.load(null, this.viewModel, null, null, this);
    }
}
