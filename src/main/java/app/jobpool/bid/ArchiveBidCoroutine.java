/*
 * Coroutine lambda that takes one JobPoolBid and hands it to the view model's job-pool bid
 * repository, returning whatever mapJob yields. invoke builds a fresh copy through create, which
 * stores the bid, and then runs invokeSuspend on that copy.
 */
package app.jobpool.bid;

import com.caltelin.driver.data.models.JobPoolBid;
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl;
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel;

public final class ArchiveBidCoroutine extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by create on the fresh copy; an instance made by the constructor alone keeps it
     * null.
     */
    public Object bid;
    public final JobPoolBidViewModel viewModel;

    public ArchiveBidCoroutine(JobPoolBidViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ArchiveBidCoroutine archiveBidCoroutine = new ArchiveBidCoroutine(this.viewModel, continuation);
        archiveBidCoroutine.bid = obj;
        return archiveBidCoroutine;
    }

    @Override
    public final Object invoke(Object jobPoolBid, Object continuation) {
        // invokeSuspend has no suspension point, so mapJob's result comes straight back as
        // invoke's return value.
        return ((ArchiveBidCoroutine) create((JobPoolBid) jobPoolBid, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(result);
        JobPoolBid bid = (JobPoolBid) this.bid;
        // Same call as the submit and fetch lambdas; all three pass the bid to mapJob and
        // return its result.
        return ((JobPoolBidRepositoryImpl) this.viewModel.repositories.getJobPoolBidRepository()).mapJob(bid);
    }
}
