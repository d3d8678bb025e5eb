/*
 * Holds a mutable raw set of seen keys, which starts empty on construction.
 */
package com.fensatia.sdk.internal;

import java.util.HashSet;

public final class DedupeSet {
    public HashSet seenKeys;

    public DedupeSet() {
        this.seenKeys = new HashSet<>();
    }
}
