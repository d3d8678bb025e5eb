/*
 * Holds entries in a HashMap guarded by the instance lock, beside a closed flag that is read
 * without locking. put accepts any key, while get and remove take strings, so only string-keyed
 * entries can be retrieved or removed. Nothing in this class sets closed.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TokenCache {
    public static int readIndex = 1;
    public static int readStep;
    // Branch-selection state shared by all instances
    public static int guardSeed = 1;
    public static int guardCounter;
    /** The entry store's flow counters. */
    public static int stepCounter;
    public static int stepIndex = 1;
    public final HashMap entries = new HashMap();
    /**
     * Starts false; being atomic, it is read outside the lock.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public final synchronized void remove(String str) {
        int i = guardSeed + 3;
        guardCounter = i % 128;
        entries.remove(str);
        if (i % 2 != 0) {
            int i1 = 35 / 0;
        }
        guardCounter = (guardSeed + 7) % 128;
    }

    public final boolean isClosed() {
        guardSeed = (guardCounter + 31) % 128;
        boolean z = closed.get();
        int i = guardSeed + 59;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return z;
    }

    public final synchronized Object get(String str) {
        guardSeed = (guardCounter + 15) % 128;
        Object obj = entries.get(str);
        int i = guardCounter + 27;
        guardSeed = i % 128;
        if (i % 2 != 0) {
            return obj;
        }
        throw null;
    }

    /**
     * An existing entry for an equal key is replaced.
     */
    public final synchronized void put(Object obj, ServerEntry identifiedRequest) {
        guardCounter = (guardSeed + 97) % 128;
        entries.put(obj, identifiedRequest);
        guardCounter = (guardSeed + 39) % 128;
    }
}
