/*
 * Resume state for checkDevice: the delivered value lands in result, label is marked with
 * Integer.MIN_VALUE, and checkDevice is called on the captured manager with two nulls and itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.UserManager;

public final class UserManagerContinuation2 extends BaseContinuation {
   public Object result;
   public int label;
   public final UserManager this$0;

   public UserManagerContinuation2(UserManager manager, Continuation<?> completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.checkDevice(null, null, this);
   }
}
