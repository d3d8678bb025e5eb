/*
 * Empty marker interface with no members; it only tags implementing types.
 */
package com.fensatia.sdk.internal;

public interface Marker2 {
}
