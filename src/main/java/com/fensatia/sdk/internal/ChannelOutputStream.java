package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream of a channel. Over a transport it passes bytes on to the transport's stream; over a
 * StreamHolder it buffers them and, on flush, hands them to the holder as its readable stream.
 */
public final class ChannelOutputStream extends FilterOutputStream {
    public final StreamHolder holder;

    public ChannelOutputStream(OutputStream out) {
        super(out);
        this.holder = null;
    }

    /** The int argument is ignored. */
    public ChannelOutputStream(StreamHolder holder, int i) {
        super(new ByteArrayOutputStream());
        this.holder = holder;
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public final void flush() throws IOException {
        out.flush();
        if (holder != null) {
            ByteArrayOutputStream buffer = (ByteArrayOutputStream) out;
            synchronized (holder.lock) {
                holder.stream = new ByteArrayInputStream(buffer.toByteArray());
                buffer.reset();
                holder.lock.notify();
            }
        }
    }
}
