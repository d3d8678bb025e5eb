/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package com.fensatia.sdk.internal;

public interface MarkerType2 {
}
