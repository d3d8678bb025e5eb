/*
 * Wraps one ServerInfo, fixed at construction and read through the delegate field.
 */
package com.fensatia.sdk.internal;

public final class DelegatingValue implements InternalMarker {
   public final ServerInfo delegate;

   public DelegatingValue(ServerInfo delegate) {
      this.delegate = delegate;
   }
}
