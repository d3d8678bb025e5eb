/*
 * TokenCache subclass adding two static counters; the int constructor ignores its argument.
 */
package com.fensatia.sdk.internal;

public final class TickCounter extends TokenCache {
   public static int count = 0;
   public static int step = 1;

   public TickCounter() {
   }

   public TickCounter(int variant) {
   }
}
