/*
 * Continuation for ChatRepositoryImpl.sendMessage that saves the resumed value in result and calls
 * sendMessage again with a null argument and itself.
 */
package app.auth2;

import com.caltelin.driver.data.repos.ChatRepositoryImpl;

public final class ChatRepoSendContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ChatRepositoryImpl repository;
    public Object result;
    public int resumeFlags;

    public ChatRepoSendContinuation(ChatRepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Whatever sendMessage returns is returned unchanged to the resumer.
        return this.repository.sendMessage(null, this);
    }
}
