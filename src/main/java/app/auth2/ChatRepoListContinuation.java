/*
 * Resumes ChatRepositoryImpl.getMessages by recording the delivered result and calling getMessages
 * again with this object as its continuation.
 */
package app.auth2;

import com.caltelin.driver.data.repos.ChatRepositoryImpl;

public final class ChatRepoListContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ChatRepositoryImpl repository;
    public Object result;
    public int resumeFlags;

    public ChatRepoListContinuation(ChatRepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets bit 31 only, so stored low bits survive: flags 2 become
        // 0x80000002.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.getMessages(null, this);
    }
}
