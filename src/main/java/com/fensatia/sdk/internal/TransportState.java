/*
 * Plain mutable holder of public fields with no logic. Both constructors leave every field at its
 * default of zero, false or null, and the int argument is ignored.
 */
package com.fensatia.sdk.internal;

public final class TransportState {

    public int count;

    public int length;

    public byte[] input;

    public byte[] output;

    public int index;

    public long timestamp;
    /** A stored entry's display name and constraints count. */
    public String tag;
    public int amount;

    public long deadline;

    public boolean done;

    public byte type;

    public String label;

    public long expiry;

    public TransportState() {}

    public TransportState(int i) {}

}
