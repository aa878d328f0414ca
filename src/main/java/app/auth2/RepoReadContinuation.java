/*
 * Resumes Cab9RepositoryImpl.refreshMobileState, which takes only this continuation; a public
 * savedRepository field sits next to result and the flags.
 */
package app.auth2;

import com.caltelin.driver.data.repos.Cab9RepositoryImpl;

public final class RepoReadContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Cab9RepositoryImpl repository;
    public Cab9RepositoryImpl savedRepository;
    public Object result;
    public int resumeFlags;

    public RepoReadContinuation(Cab9RepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // The result and flag are written before this call, so they are set when
        // refreshMobileState gets this object.
        return this.repository.refreshMobileState(this);
    }
}
