/*
 * Maps JobStatus ordinals to 1 through 5 for ON_ROUTE, ARRIVED, IN_PROGRESS, NEXT_STOP and
 * COMPLETED, leaving every other slot 0; a constant absent at load time raises NoSuchFieldError,
 * which is caught so only its slot stays 0.
 */
package app.auth2;

import app.booking.JobStatus;
import app.booking.MessageStatus;

public abstract class JobStatusSwitchMap {
   public static final int[] $SwitchMap$app$booking$JobStatus;

   static {
      int[] ordinals = new int[JobStatus.values().length];
      try {
         ordinals[JobStatus.ON_ROUTE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[JobStatus.ARRIVED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[JobStatus.IN_PROGRESS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[JobStatus.NEXT_STOP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[JobStatus.COMPLETED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$booking$JobStatus = ordinals;
      // this table is filled but never stored
      int[] messageOrdinals = new int[MessageStatus.values().length];
      try {
         // Slots 0, 1 and 2 are set by position rather than by ordinal, so this relies on
         // MessageStatus having at least three constants.
         messageOrdinals[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         MessageStatus status = MessageStatus.READ;
         messageOrdinals[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         MessageStatus status = MessageStatus.READ;
         messageOrdinals[2] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
