/*
 * Resume state for updateDispatchSettings on the captured repository; action is a public
 * RequestKind slot that no code here writes, and invokeSuspend re-enters the method with null and
 * itself.
 */
package app.auth2;

import app.booking.RequestKind;
import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.AccountRepositoryImpl;

public final class AccountContinuation3 extends BaseContinuation {
   public RequestKind action;
   public Object result;
   public int label;
   public final AccountRepositoryImpl this$0;

   public AccountContinuation3(AccountRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.updateDispatchSettings(null, this);
   }
}
