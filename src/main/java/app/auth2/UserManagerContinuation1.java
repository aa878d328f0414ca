/*
 * Resume state for fetchLoginConfig on the captured UserManager; it has an L$0 slot of the same
 * type, unset here, and resuming passes only this object back to fetchLoginConfig.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.UserManager;

public final class UserManagerContinuation1 extends BaseContinuation {
   public UserManager L$0;
   public Object result;
   public int label;
   public final UserManager this$0;

   public UserManagerContinuation1(UserManager manager, Continuation<?> completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchLoginConfig(this);
   }
}
