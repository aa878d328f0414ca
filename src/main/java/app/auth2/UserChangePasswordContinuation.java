/*
 * Continuation for UserManager.changePassword: it stores the resumed value, sets bit 31 of
 * resumeFlags and calls changePassword with null and itself.
 */
package app.auth2;

import com.caltelin.driver.data.models.ChangePasswordRequest;
import com.caltelin.driver.data.repos.UserManager;

public final class UserChangePasswordContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChangePasswordRequest request;
    public final UserManager manager;
    public UserManager savedManager;
    public Object result;
    public int resumeFlags;

    public UserChangePasswordContinuation(UserManager manager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Exceptions from changePassword are not caught here and reach whoever resumed this
        // object.
        return this.manager.changePassword(null, this);
    }
}
