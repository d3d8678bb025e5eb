/*
 * Mutable holder for one ConnectionInfo, null until it is assigned.
 */
package com.fensatia.sdk.internal;

public final class SingleFieldHolder implements PluginMarker {
   public ConnectionInfo value;

   public SingleFieldHolder() {
   }

   public SingleFieldHolder(int flags) {
   }
}
