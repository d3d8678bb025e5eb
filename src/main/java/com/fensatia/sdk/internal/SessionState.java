package com.fensatia.sdk.internal;

/** The state of a network session. */
public interface SessionState {}
