package com.fensatia.sdk.internal;

/** Marker interface of result holders; declares no members. */
public interface Marker10 {
}
