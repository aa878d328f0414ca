/*
 * Suspend lambda that takes a JobPoolBid and returns the result of mapJob on the view model's bid
 * repository. invoke builds a fresh instance carrying the bid through create and runs it at once.
 */
package app.jobpool.bid;

import com.caltelin.driver.data.models.JobPoolBid;
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl;
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class JobPoolBidDeleter extends SuspendLambda implements Function2 {
    public Object bid;
    public final JobPoolBidViewModel viewModel;

    public JobPoolBidDeleter(JobPoolBidViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        JobPoolBidDeleter deleter = new JobPoolBidDeleter(this.viewModel, continuation);
        deleter.bid = value;
        return deleter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // invokeSuspend's value is handed back unchanged, so a suspension marker from mapJob
        // reaches the caller.
        return ((JobPoolBidDeleter) this.create((JobPoolBid) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // bid holds the value that create stored.
        JobPoolBid bid = (JobPoolBid) this.bid;
        // The cast throws ClassCastException if getJobPoolBidRepository returns another
        // implementation.
        return ((JobPoolBidRepositoryImpl) this.viewModel.repositories.getJobPoolBidRepository()).mapJob(bid);
    }
}
