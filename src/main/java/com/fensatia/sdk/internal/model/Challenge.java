package com.fensatia.sdk.internal.model;

/** One answer option of an auth challenge (its buttons). */
public interface Challenge {
}
