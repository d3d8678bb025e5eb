/*
 * Plain mutable record of two strings and three ints; both constructors leave every field at its
 * default.
 */
package com.fensatia.sdk.internal;

public final class RequestRecord {
    public String name;
    public String value;
    public int code;
    public int count;
    public int flags;

    public RequestRecord() {
    }

    public RequestRecord(int i) {
    }
}
