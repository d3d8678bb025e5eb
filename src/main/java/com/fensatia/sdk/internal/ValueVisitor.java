package com.fensatia.sdk.internal;

/** A visitor of the SDK's values (a role of MessageDispatcher). */
public interface ValueVisitor {}
