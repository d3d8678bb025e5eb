package com.fensatia.sdk.internal;

/** A visitor of an auth challenge (a role of MessageDispatcher). */
public interface ChallengeVisitor {}
