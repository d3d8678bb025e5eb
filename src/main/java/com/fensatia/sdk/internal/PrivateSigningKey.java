/*
 * Joins ProtocolKey and java.security.PrivateKey in one type, adding no members.
 */
package com.fensatia.sdk.internal;

import java.security.PrivateKey;

public interface PrivateSigningKey extends ProtocolKey, PrivateKey {
}
