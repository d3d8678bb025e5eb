/*
 * Marker type for AES keys, adding no members to java.security.Key.
 */
package com.fensatia.sdk.internal;

import java.security.Key;

public interface AesKey extends Key
{
}
