/*
 * Adds no members to ValueProvider; it only names a narrower type.
 */
package com.fensatia.sdk.internal;

public interface InstanceHolder extends ValueProvider {
}
