/*
 * Abstract base class with two empty constructors; the int constructor ignores its argument.
 */
package com.fensatia.sdk.internal;

public abstract class AbstractBase {
   public AbstractBase() {
   }

   public AbstractBase(int flags) {
   }
}
