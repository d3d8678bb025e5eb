/*
 * An empty interface: implementing it adds only the type, no members.
 */
package com.fensatia.sdk.internal;

public interface StoreMarker {
}
