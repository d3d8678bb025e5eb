package com.fensatia.sdk.internal;

import java.io.IOException;

public interface Closeable2 extends CompositeListener {
    /**
     * close2 may fail with an IOException that callers must handle.
     */
    void close2() throws IOException;

    /** The names the socket connection opens the typed streams under. */
    default java.io.DataInputStream getInputStream() throws IOException {
        return values();
    }

    default java.io.DataOutputStream getOutputStream() throws IOException {
        return openDataOutput();
    }
}
