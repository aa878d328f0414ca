/*
 * Coroutine lambda for submitting a bid: given a JobPoolBid it asks the view model's repositories
 * for the job-pool bid repository, casts it to JobPoolBidRepositoryImpl and returns mapJob's
 * result. create copies the view model into a new instance and stores the argument in bid; invoke
 * then uses that copy.
 */
package app.jobpool.bid;

import com.caltelin.driver.data.models.JobPoolBid;
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl;
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel;

public final class SubmitBidCoroutine extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object bid;
    public final JobPoolBidViewModel viewModel;

    public SubmitBidCoroutine(JobPoolBidViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SubmitBidCoroutine submitBidCoroutine = new SubmitBidCoroutine(this.viewModel, continuation);
        submitBidCoroutine.bid = obj;
        return submitBidCoroutine;
    }

    @Override
    public final Object invoke(Object jobPoolBid, Object continuation) {
        // invokeSuspend is called with Unit directly and has no suspension point, so mapJob's
        // result comes back immediately to whoever calls invoke.
        return ((SubmitBidCoroutine) create((JobPoolBid) jobPoolBid, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(result);
        JobPoolBid bid = (JobPoolBid) this.bid;
        // Returns mapJob's result as is. The archive and fetch lambdas use the same body, so
        // changing one leaves the others unchanged.
        return ((JobPoolBidRepositoryImpl) this.viewModel.repositories.getJobPoolBidRepository()).mapJob(bid);
    }
}
