/*
 * Empty interface that declares no members.
 */
package com.fensatia.sdk.internal;

public interface Extras {
}
