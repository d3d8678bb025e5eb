/*
 * Two mutable strings, null until set; the int constructor ignores its argument.
 */
package com.fensatia.sdk.internal;

public final class TextPair {
   public String first;
   public String second;

   public TextPair() {
   }

   public TextPair(int variant) {
   }
}
