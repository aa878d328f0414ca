/*
 * Resume state for getDriver, which takes only a continuation; after storing the value and
 * flagging label, it hands this object back to getDriver on the captured UserManager.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.UserManager;

public final class UserManagerContinuation3 extends BaseContinuation {
   public UserManager L$0;
   public Object result;
   public int label;
   public final UserManager this$0;

   public UserManagerContinuation3(UserManager manager, Continuation<?> completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getDriver(this);
   }
}
