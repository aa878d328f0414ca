/*
 * Resumes a suspended close on a Cab9RepositoryImpl: invokeSuspend records the value it is resumed
 * with, sets the sign bit of resumeFlags, and hands this same object back to close.
 */
package app.auth2;

import com.caltelin.driver.data.repos.Cab9RepositoryImpl;

public final class RepoCloseContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final Cab9RepositoryImpl repository;

    public RepoCloseContinuation(Cab9RepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before close is called, because close receives this same object.
        this.result = result;
        // Sign bit only: repeated resumes keep resumeFlags negative without changing its lower
        // bits.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.close(this);
    }
}
