/*
 * Resume state for changePassword: result gets the resumed value, the sign bit of label is set
 * without touching its other bits, and changePassword is re-entered with null and this
 * continuation.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.UserManager;

public final class UserManagerContinuation4 extends BaseContinuation {
   public Object result;
   public int label;
   public final UserManager this$0;

   public UserManagerContinuation4(UserManager manager, Continuation<?> completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.changePassword(null, this);
   }
}
