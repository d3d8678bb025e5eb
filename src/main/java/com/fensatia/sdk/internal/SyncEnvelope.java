/*
 * Subtype of ValueProvider that declares no members of its own.
 */
package com.fensatia.sdk.internal;

public interface SyncEnvelope extends ValueProvider {
}
