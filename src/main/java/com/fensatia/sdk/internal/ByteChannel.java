package com.fensatia.sdk.internal;

public interface ByteChannel {
    void flush();

    int read(int offset, byte[] buffer);

    int size();

    void write(byte[] buffer, int offset, int length);

    // The names OtpGenerator uses: values = flush, update = write, doFinal = read.
    default void values() {
        flush();
    }

    default void update(byte[] buffer, int offset, int length) {
        write(buffer, offset, length);
    }

    default int doFinal(int offset, byte[] buffer) {
        return read(offset, buffer);
    }
}
