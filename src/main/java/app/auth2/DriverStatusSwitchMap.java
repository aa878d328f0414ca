/*
 * Maps DriverStatus ordinals to the codes ONLINE 1, OFFLINE 2 and ON_BREAK 3, leaving every other
 * slot 0; each assignment catches NoSuchFieldError, so an absent constant leaves its slot 0
 * instead of failing class loading.
 */
package app.auth2;

import app.booking.DriverStatus;

public abstract class DriverStatusSwitchMap {
   public static final int[] $SwitchMap$app$booking$DriverStatus;

   static {
      int[] ordinals = new int[DriverStatus.values().length];
      try {
         ordinals[DriverStatus.ONLINE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[DriverStatus.OFFLINE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[DriverStatus.ON_BREAK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$booking$DriverStatus = ordinals;
   }
}
