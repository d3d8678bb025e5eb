package com.fensatia.sdk.internal;

/** A visitor of auth requests (a role of MessageDispatcher). */
public interface AuthRequestVisitor {}
