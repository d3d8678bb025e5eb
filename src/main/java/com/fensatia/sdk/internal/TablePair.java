package com.fensatia.sdk.internal;

import java.util.Hashtable;

/**
 * Pairs two independent Hashtables, both created empty. toString prints them separated by a space
 * while holding this object's lock.
 */
public final class TablePair{
    public final Hashtable entries;
    public final Hashtable attributes;

    public TablePair() {
        this.entries = new Hashtable();
        this.attributes = new Hashtable();
    }

    @Override
    public final synchronized String toString() {
        return this.entries.toString() + " " + this.attributes.toString();
    }
}
