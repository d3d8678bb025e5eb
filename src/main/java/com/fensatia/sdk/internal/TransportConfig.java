package com.fensatia.sdk.internal;

/** The settings of a transport. */
public interface TransportConfig {}
