package com.fensatia.sdk.internal;

import java.util.Collections;

/** The entries of an empty overflow map. */
public final class EmptyEntrySet {
    public static final Iterable ITERABLE = Collections.emptyList();

    private EmptyEntrySet() {
    }
}
