/*
 * Resumes MapRepositoryImpl.autocompletePlaces: stores the value it was resumed with, marks bit 31
 * of resumeFlags and calls autocompletePlaces with a null argument and itself; a public
 * savedRepository field sits alongside.
 */
package app.auth2;

import com.caltelin.driver.data.repos.MapRepositoryImpl;

public final class MapRepoDeleteContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MapRepositoryImpl repository;
    public MapRepositoryImpl savedRepository;
    public Object result;
    public int resumeFlags;

    public MapRepoDeleteContinuation(MapRepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.autocompletePlaces(null, this);
    }
}
