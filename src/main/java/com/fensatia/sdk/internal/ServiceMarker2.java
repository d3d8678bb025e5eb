/*
 * Empty marker interface; implementing it adds no members.
 */
package com.fensatia.sdk.internal;

public interface ServiceMarker2 {
}
