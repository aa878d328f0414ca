/*
 * Suspend lambda that stores a JobPoolBid through create and, when run, returns mapJob's result on
 * the view model's bid repository for that bid. Each invoke call works on its own new instance, so
 * calls made one after another never share a bid field.
 */
package app.jobpool.bid;

import com.caltelin.driver.data.models.JobPoolBid;
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl;
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class JobPoolBidSaver extends SuspendLambda implements Function2 {
    public Object bid;
    public final JobPoolBidViewModel viewModel;

    public JobPoolBidSaver(JobPoolBidViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance keeps the same view model but gets the continuation passed in.
        JobPoolBidSaver saver = new JobPoolBidSaver(this.viewModel, continuation);
        saver.bid = value;
        return saver;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The repository's result is returned as is, not replaced by Unit, so a suspension marker
        // from mapJob passes back to the caller.
        return ((JobPoolBidSaver) this.create((JobPoolBid) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A value that is not a JobPoolBid fails the cast in invoke with ClassCastException before
        // this runs.
        JobPoolBid bid = (JobPoolBid) this.bid;
        // The repository is cast to JobPoolBidRepositoryImpl, so any other implementation throws
        // here.
        return ((JobPoolBidRepositoryImpl) this.viewModel.repositories.getJobPoolBidRepository()).mapJob(bid);
    }
}
