/*
 * Resumes ChatRepositoryImpl.fetchStatus: each resume stores the incoming result, then re-enters
 * fetchStatus with this object, and fetchStatus's return value is passed straight back.
 */
package app.auth2;

import com.caltelin.driver.data.repos.ChatRepositoryImpl;

public final class ChatRepoReceiveContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ChatRepositoryImpl repository;
    public Object result;
    public int resumeFlags;

    public ChatRepoReceiveContinuation(ChatRepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping any lower flag bits.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.fetchStatus(null, this);
    }
}
