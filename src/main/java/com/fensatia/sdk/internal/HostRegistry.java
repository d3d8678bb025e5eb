package com.fensatia.sdk.internal;

/** The registry of the hosts that a service talks to. */
public interface HostRegistry {}
