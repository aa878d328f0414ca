/*
 * Carries the state of a suspended updateShiftStatus call; resuming stores the delivered value in
 * result and re-enters that method on the captured repository with this object as the
 * continuation.
 */
package app.auth2;

import app.booking.DriverStatus;
import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.AccountRepositoryImpl;

public final class AccountContinuation1 extends BaseContinuation {
   public DriverStatus status;
   public Object result;
   public int label;
   public final AccountRepositoryImpl this$0;

   public AccountContinuation1(AccountRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets only the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.updateShiftStatus(null, this);
   }
}
