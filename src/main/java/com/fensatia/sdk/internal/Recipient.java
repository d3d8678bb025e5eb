package com.fensatia.sdk.internal;

/** A recipient of the SDK's messages (a role of MessageDispatcher). */
public interface Recipient {}
