package com.fensatia.sdk.internal;

/**
 * A boolean flag read and written through synchronized methods, so a set or clear by one thread is
 * seen by isSet in another. hashCode is 203 when clear and 204 when set, so it changes with the
 * flag. equals locks only this instance while reading the other instance's flag.
 */
public final class ThreadSafeFlag {
    public boolean flag = false;

    public final synchronized boolean isSet() {
        return this.flag;
    }

    public final synchronized void clear() {
        this.flag = false;
    }

    public final synchronized void set() {
        this.flag = true;
    }

    @Override
    public final synchronized int hashCode() {
        int flagBit = this.flag ? 1 : 0;
        return 203 + flagBit;
    }

    @Override
    public final boolean equals(Object obj) {
        synchronized (this) {
            if (obj != null && this.getClass() == obj.getClass()) {
                ThreadSafeFlag other = (ThreadSafeFlag) obj;
                return this.flag == other.flag;
            }
        }
        return false;
    }

    @Override
    public final synchronized String toString() {
        return "ThreadSafeFlag{flag=" + this.flag + '}';
    }

    /** The name the queues use for isSet. */
    public final boolean isReady() {
        return isSet();
    }
}
