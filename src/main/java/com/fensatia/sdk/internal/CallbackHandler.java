/*
 * Subtype of ValueProvider that adds no members of its own.
 */
package com.fensatia.sdk.internal;

public interface CallbackHandler extends ValueProvider {
}
