/*
 * Resumes SumUpRepositoryImpl.updatePaymentStatus; alongside result and flags it holds a public
 * UpdateSumUpPaymentRequest field.
 */
package app.auth2;

import com.caltelin.driver.data.models.UpdateSumUpPaymentRequest;
import com.caltelin.driver.data.repos.SumUpRepositoryImpl;

public final class SumUpRepoUpdatePaymentContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UpdateSumUpPaymentRequest request;
    public final SumUpRepositoryImpl repository;
    public Object result;
    public int resumeFlags;

    public SumUpRepoUpdatePaymentContinuation(SumUpRepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Re-enters updatePaymentStatus with false, null and this continuation, and returns its
        // value unchanged to whoever resumed it.
        return this.repository.updatePaymentStatus(false, null, this);
    }
}
