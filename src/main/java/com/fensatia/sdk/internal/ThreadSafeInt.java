/*
 * Holds one int that its synchronized methods read and write under this object's lock.
 */
package com.fensatia.sdk.internal;

public final class ThreadSafeInt {
    /**
     * Public, so direct reads and writes skip the lock that the methods take.
     */
    public int value = 0;

    public final synchronized int get() {
        return this.value;
    }

    public final synchronized void set(int i) {
        this.value = i;
    }

    /**
     * The class test is exact, so only another ThreadSafeInt holding the same value is equal.
     */
    public final boolean equals(Object obj) {
        synchronized (this) {
            if (obj == null) {
                return false;
            } else if (ThreadSafeInt.class != obj.getClass()) {
                return false;
            } else {
                if (this.value != ((ThreadSafeInt) obj).value) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Offsets the value by 413, so value 7 hashes to 420 and equal values give equal hashes.
     */
    public final synchronized int hashCode() {
        return this.value + 413;
    }

    public final synchronized String toString() {
        return "ThreadSafeInt{intValue=" + this.value + '}';
    }
}
