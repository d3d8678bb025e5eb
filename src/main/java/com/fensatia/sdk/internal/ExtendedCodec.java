/*
 * Interface that extends ValueProvider and adds no members of its own.
 */
package com.fensatia.sdk.internal;

public interface ExtendedCodec extends ValueProvider {
}
