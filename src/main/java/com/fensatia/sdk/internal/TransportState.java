package com.fensatia.sdk.internal;

/**
 * Plain holder of public fields; the int constructor ignores its argument.
 */
public final class TransportState {

    public int count;

    public int length;

    public byte[] input;

    public byte[] output;

    public int index;

    public long timestamp;

    public long deadline;

    public boolean done;

    public byte type;

    public String label;

    public long expiry;

    public TransportState() {}

    public TransportState(int i) {}

}
