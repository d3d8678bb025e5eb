/*
 * Validates ids, possibly failing with SdkException, and maps names to StreamAdapter instances.
 */
package com.fensatia.sdk.internal;

public interface NameResolver {
    void validate(String id) throws SdkException;

    StreamAdapter resolve(String name);
}
