/*
 * Continuation for ChatRepositoryImpl.uploadImage; besides the result and flag fields it exposes
 * public channelId, text and savedRepository fields.
 */
package app.auth2;

import com.caltelin.driver.data.repos.ChatRepositoryImpl;

public final class ChatRepoSendMessageContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String channelId;
    public final ChatRepositoryImpl repository;
    public ChatRepositoryImpl savedRepository;
    public String text;
    public Object result;
    public int resumeFlags;

    public ChatRepoSendMessageContinuation(ChatRepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // The result and flag are written before uploadImage is called with four nulls and this
        // object, so both are already in place when it receives this continuation.
        return this.repository.uploadImage(null, null, null, null, this);
    }
}
