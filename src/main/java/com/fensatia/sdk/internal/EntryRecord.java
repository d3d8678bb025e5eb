/*
 * Mutable count, key and value holder; constructors set nothing.
 */
package com.fensatia.sdk.internal;

public final class EntryRecord {
    public int count;
    public String key;
    public String value;

    public EntryRecord() {}

    public EntryRecord(int i) {}
}
