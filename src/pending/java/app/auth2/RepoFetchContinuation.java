/*
 * Resumes Cab9RepositoryImpl.fetch by saving the delivered value and calling fetch again with this
 * object.
 */
package app.auth2;

import com.caltelin.driver.data.repos.Cab9RepositoryImpl;

public final class RepoFetchContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final Cab9RepositoryImpl repository;

    public RepoFetchContinuation(Cab9RepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps lower bits: flags 1 become 0x80000001.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.fetch(this);
    }
}
