package com.fensatia.sdk.internal;

/**
 * A marker subtype of {@link ValueProvider}.
 */
public interface ExtendedListener extends ValueProvider {
}
