/*
 * Joins AesKey and java.security.PrivateKey into one interface with no added methods.
 */
package com.fensatia.sdk.internal;

import java.security.PrivateKey;

public interface SigningKey extends AesKey, PrivateKey {}
