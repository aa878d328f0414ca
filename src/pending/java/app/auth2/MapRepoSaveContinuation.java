package app.auth2;

import com.caltelin.driver.data.repos.MapRepositoryImpl;

public final class MapRepoSaveContinuation
        extends xe.c_2 {
    public final MapRepositoryImpl repository;
    public Object result;
    public int resumeFlags;

    public MapRepoSaveContinuation(MapRepositoryImpl repository, ve.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Result and the sign bit are set before save runs, since save receives this object as its
        // last argument.
        return this.repository.save(null, this);
    }
}
