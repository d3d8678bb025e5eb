package com.fensatia.sdk.internal;

/** Handles sync requests (a role of MessageDispatcher). */
public interface SyncRequestHandler {}
