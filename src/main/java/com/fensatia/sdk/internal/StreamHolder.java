package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public final class StreamHolder
        implements ExtendedMarker {
    public StreamHolder()
            throws IOException {
        new Hashtable<>();
        lock = new Object();
        mode = -1;
        new ChannelOutputStream(this, 1);
        synchronized (lock) {
            InputStream obj = stream;
            if (obj != null) {
                try {
                    obj.close();
                } catch (Exception exception) {
                }
                stream = null;
            }
            lock.notify();
        }
    }

    @Override
    public final void close() {
        if (mode != -1) {
            throw null;
        }
    }

    public final Object lock;
    public final int mode;
    public ByteArrayInputStream stream = null;
    /** The response's status code; -1 until the response has come. */
    public int responseCode = -1;
}
