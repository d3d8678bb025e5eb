/*
 * Empty marker interface that declares no methods.
 */
package com.fensatia.sdk.internal;

public interface EmptyMarker2 {

}
