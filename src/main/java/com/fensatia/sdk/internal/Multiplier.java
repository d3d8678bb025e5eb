package com.fensatia.sdk.internal;

/** Marker of GF(2^128) multipliers (GcmMultiplier); declares no members. */
public interface Multiplier {
}
