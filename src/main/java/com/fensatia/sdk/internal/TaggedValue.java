/*
 * Immutable pair of an int tag and an arbitrary payload, both set at construction.
 */
package com.fensatia.sdk.internal;

public final class TaggedValue {
   public final Object payload;
   public final int tag;

   public TaggedValue(int tag, Object payload) {
      this.tag = tag;
      this.payload = payload;
   }
}
