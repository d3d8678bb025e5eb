/*
 * Empty interface with no methods or constants to implement.
 */
package com.fensatia.sdk.internal;

public interface Marker12 {
}
