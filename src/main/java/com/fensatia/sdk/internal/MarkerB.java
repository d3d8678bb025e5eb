package com.fensatia.sdk.internal;

/**
 * Empty marker interface; implementing types gain no methods from it.
 */
public interface MarkerB {}
