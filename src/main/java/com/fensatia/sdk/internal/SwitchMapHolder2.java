/*
 * Builds a lookup table indexed by NotificationType ordinal for a switch. Ordinal 2 maps to case
 * 1, ordinal 1 maps to case 2, and every other ordinal stays 0, which is the default branch. A
 * NoSuchFieldError on either entry is caught so the other entry is still filled.
 */
package com.fensatia.sdk.internal;

public abstract class SwitchMapHolder2 {
   public static int counter = 1;
   public static final int[] switchMap;
   public static final int maxSwitchIndex = (counter + 41) % 128;

   static {
      // Sized to the current number of constants, so ordinals added later get 0 instead of going
      // out of range.
      int[] map = new int[NotificationType.values().length];
      switchMap = map;

      try {
         map[2] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      int next = maxSwitchIndex + 11;
      counter = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }
}
