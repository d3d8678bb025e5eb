/*
 * Empty interface; implementing it adds no methods to a type.
 */
package com.fensatia.sdk.internal;

public interface ExtensionMarker {
}
