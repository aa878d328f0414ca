/*
 * Resumes Cab9RepositoryImpl.write, holding the repository, a public savedRepository field, the
 * last resumed value and the flag word.
 */
package app.auth2;

import com.caltelin.driver.data.repos.Cab9RepositoryImpl;

public final class RepoWriteContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Cab9RepositoryImpl repository;
    public Cab9RepositoryImpl savedRepository;
    public Object result;
    public int resumeFlags;

    public RepoWriteContinuation(Cab9RepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag is set before write runs, so it is already in place when write receives this
        // continuation.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.write(this);
    }
}
