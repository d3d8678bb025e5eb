package com.fensatia.sdk.internal;

import java.security.Key;

/**
 * Adds no members to java.security.Key; it only narrows the type.
 */
public interface CryptoKey extends Key {
}
