/*
 * Continuation for Cab9RepositoryImpl.sync that records each resumed value and re-enters sync with
 * itself.
 */
package app.auth2;

import com.caltelin.driver.data.repos.Cab9RepositoryImpl;

public final class RepoSyncContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final Cab9RepositoryImpl repository;

    public RepoSyncContinuation(Cab9RepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // The value sync returns passes back to the resumer unchanged.
        return this.repository.sync(this);
    }
}
