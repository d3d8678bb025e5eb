package com.fensatia.sdk.internal;

/** Takes the forward-sync messages (a role of MessageDispatcher). */
public interface SyncMessageCallback {}
