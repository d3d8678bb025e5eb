package com.fensatia.sdk.internal.keys;

/** The set of keys that a service dispatcher is built with. */
public interface Keyset {
}
