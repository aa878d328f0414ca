/*
 * Continuation for MapRepositoryImpl.getMapboxIsochrone that keeps the last resumed value in
 * result.
 */
package app.auth2;

import com.caltelin.driver.data.repos.MapRepositoryImpl;

public final class MapRepoGetContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MapRepositoryImpl repository;
    public Object result;
    public int resumeFlags;

    public MapRepoGetContinuation(MapRepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Re-enters the isochrone call with a null first argument, 0.0f and this object, returning
        // its value unchanged.
        return this.repository.getMapboxIsochrone(null, 0.0f, this);
    }
}
