/*
 * Continuation for SumUpRepositoryImpl.loginAndStoreRefreshToken that saves each resumed value in
 * result and calls the login method again with null and itself.
 */
package app.auth2;

import com.caltelin.driver.data.repos.SumUpRepositoryImpl;

public final class SumUpRepoStartContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SumUpRepositoryImpl repository;
    public SumUpRepositoryImpl savedRepository;
    public Object result;
    public int resumeFlags;

    public SumUpRepoStartContinuation(SumUpRepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; other bits in resumeFlags are kept.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.loginAndStoreRefreshToken(null, this);
    }
}
