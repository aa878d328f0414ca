/*
 * Continuation that hands each resume back to ChatFlowCollector2.a, passing itself so result and
 * label travel with that call.
 */
package app.chat;

/**
 * Stores the resume result and sets label's sign bit, then re-enters source.a.
 */
public final class ChatFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ChatFlowCollector2 source;
    public Object result;
    public int label;

    public ChatFlowContinuation(ChatFlowCollector2 chatFlowCollector2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = chatFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, so the lower bits of label stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.source.a(null, this);
    }
}
