package com.fensatia.sdk.internal;

/** Marker interface; declares no members. */
public interface CheckListener {
}
