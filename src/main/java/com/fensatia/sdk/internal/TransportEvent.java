/*
 * Extends ValueProvider without adding any methods, so it serves as a narrower type.
 */
package com.fensatia.sdk.internal;

public interface TransportEvent extends ValueProvider {
}
