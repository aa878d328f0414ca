/*
 * Holds the paused state of TokenAuthenticator.refreshAccessToken. On resume it stores the result,
 * sets the sign bit of label so the state machine treats the call as a resumption, and calls
 * refreshAccessToken again with itself.
 */
package app.auth;

public final class InterceptContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TokenAuthenticator owner;

    public TokenAuthenticator authenticator;
    public Object result;
    public int label;

    public InterceptContinuation(TokenAuthenticator tokenAuthenticator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = tokenAuthenticator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TokenAuthenticator.refreshAccessToken(this.owner, this);
    }
}
