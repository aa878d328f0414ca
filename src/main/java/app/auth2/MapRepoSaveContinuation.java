/*
 * Resumes MapRepositoryImpl.geocodePlace by saving the delivered value and re-entering
 * geocodePlace with this continuation.
 */
package app.auth2;

import com.caltelin.driver.data.repos.MapRepositoryImpl;

public final class MapRepoSaveContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MapRepositoryImpl repository;
    public Object result;
    public int resumeFlags;

    public MapRepoSaveContinuation(MapRepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes; for example flags 0 become Integer.MIN_VALUE, which is negative.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.geocodePlace(null, this);
    }
}
