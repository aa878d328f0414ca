package app.auth2;

import com.caltelin.driver.data.repos.ChatRepositoryImpl;

public final class ChatRepoListContinuation
        extends xe.c_2 {
    public final ChatRepositoryImpl repository;
    public Object result;
    public int resumeFlags;

    public ChatRepoListContinuation(ChatRepositoryImpl repository, ve.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // list is re-entered with a null first argument; this object carries the stored result and
        // flag.
        return this.repository.list(null, this);
    }
}
