/*
 * Maps NotificationType ordinals to switch cases: ordinal 2 to case 1, ordinal 1 to case 2, and
 * all others to 0, the default. The enum needs at least three constants.
 */
package com.fensatia.sdk.internal;

public abstract class NotificationTypeSwitchMap {
   public static final int[] $SwitchMap$com$fensatia$sdk$internal$NotificationType;

   static {
      int[] map = new int[NotificationType.values().length];
      try {
         map[2] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$fensatia$sdk$internal$NotificationType = map;
   }
}
