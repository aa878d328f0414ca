/*
 * Coroutine lambda taking a JobPoolBid and returning the result of the view model's repository
 * mapJob for it. Each invoke creates a new instance through create, carrying the same view model
 * and the given continuation, so separate calls never share the bid field.
 */
package app.jobpool.bid;

import com.caltelin.driver.data.models.JobPoolBid;
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl;
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel;

public final class FetchBidCoroutine extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object bid;
    public final JobPoolBidViewModel viewModel;

    public FetchBidCoroutine(JobPoolBidViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FetchBidCoroutine fetchBidCoroutine = new FetchBidCoroutine(this.viewModel, continuation);
        fetchBidCoroutine.bid = obj;
        return fetchBidCoroutine;
    }

    @Override
    public final Object invoke(Object jobPoolBid, Object continuation) {
        // Both casts happen here, so an argument that is not a JobPoolBid fails with
        // ClassCastException before the repository is reached.
        return ((FetchBidCoroutine) create((JobPoolBid) jobPoolBid, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(result);
        JobPoolBid bid = (JobPoolBid) this.bid;
        // Same body as the submit and archive lambdas; the bid is handed to mapJob and its
        // result returned.
        return ((JobPoolBidRepositoryImpl) this.viewModel.repositories.getJobPoolBidRepository()).mapJob(bid);
    }
}
