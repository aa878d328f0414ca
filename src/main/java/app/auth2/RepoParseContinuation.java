/*
 * Continuation for Cab9RepositoryImpl.getZones that stores each resumed value and re-enters
 * getZones with itself.
 */
package app.auth2;

import com.caltelin.driver.data.repos.Cab9RepositoryImpl;

import org.json.JSONException;

public final class RepoParseContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final Cab9RepositoryImpl repository;

    public RepoParseContinuation(Cab9RepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps lower bits: flags 3 become 0x80000003.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.getZones(null, this);
    }
}
