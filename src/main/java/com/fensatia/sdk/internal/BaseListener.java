package com.fensatia.sdk.internal;

/**
 * Combines ValueProvider under a second interface type and adds no members of its own.
 */
public interface BaseListener extends ValueProvider {
}
