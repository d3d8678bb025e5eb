/*
 * Empty marker interface that declares no methods or constants.
 */
package com.fensatia.sdk.internal;

public interface ServiceMarker {}
