package com.fensatia.sdk.internal;

/**
 * Has no members; implementations are recognized by type alone.
 */
public interface ResultCallback {
}
