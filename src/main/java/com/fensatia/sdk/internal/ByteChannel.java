package com.fensatia.sdk.internal;

public interface ByteChannel {
    void flush();

    int read(int offset, byte[] buffer);

    int size();

    void write(byte[] buffer, int offset, int length);
}
