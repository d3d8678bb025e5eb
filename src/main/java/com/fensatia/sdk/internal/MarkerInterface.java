/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package com.fensatia.sdk.internal;

public interface MarkerInterface {
}
