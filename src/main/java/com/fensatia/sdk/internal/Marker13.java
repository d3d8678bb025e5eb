package com.fensatia.sdk.internal;

/**
 * Marker interface without members.
 */
public interface Marker13 {}
