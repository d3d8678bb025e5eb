package com.fensatia.sdk.internal;

/** The records of a managed record store. */
public final class ManagedRecords {

    /** A record: its id in the store (negative until it is written) and the value it holds. */
    public static final class Record {
        public int recordId = -1;
        public Object value;
    }
}
