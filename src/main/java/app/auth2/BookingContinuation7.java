/*
 * Resume state for uploadSignature: invokeSuspend keeps the value in result, ORs Integer.MIN_VALUE
 * into label, and re-enters uploadSignature with two null arguments and itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import coroutine.impl.BaseContinuation;
import com.caltelin.driver.data.repos.BookingRepositoryImpl;

public final class BookingContinuation7 extends BaseContinuation {
   public Object result;
   public int label;
   public final BookingRepositoryImpl this$0;

   public BookingContinuation7(BookingRepositoryImpl repository, Continuation<?> completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.uploadSignature(null, null, this);
   }
}
