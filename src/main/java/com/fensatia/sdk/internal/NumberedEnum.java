package com.fensatia.sdk.internal;

/** Marker interface: declares no members; its subtypes only narrow it. */
public interface NumberedEnum {
}
