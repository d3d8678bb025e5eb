package com.fensatia.sdk.internal;

/**
 * Declares no members of its own, so implementers take on only what Capability requires.
 */
public interface ExtendedCapability extends Capability {}
