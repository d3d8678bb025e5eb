/*
 * A PrivateKey subtype that adds no methods.
 */
package com.fensatia.sdk.internal;

import java.security.PrivateKey;

public interface SigningPrivateKey extends PrivateKey {}
