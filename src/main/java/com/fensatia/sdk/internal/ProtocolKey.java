/*
 * Marker sub-interface of java.security.Key; it adds no members.
 */
package com.fensatia.sdk.internal;

import java.security.Key;

public interface ProtocolKey extends Key {
}
