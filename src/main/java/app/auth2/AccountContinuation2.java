/*
 * Resume state for a suspended checkAccount call: invokeSuspend records the delivered value in
 * result, flags the sign bit of label and calls checkAccount again with null and this object.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.AccountRepositoryImpl;

public final class AccountContinuation2 extends BaseContinuation {
   public Object result;
   public int label;
   public final AccountRepositoryImpl this$0;

   public AccountContinuation2(AccountRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      // The first argument is null on every resume, so it carries nothing into the re-entered
      // call.
      return this.this$0.checkAccount(null, this);
   }
}
