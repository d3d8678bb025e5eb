/*
 * Buffers written bytes in memory and, on flush, hands them to the target chosen by mode. Mode 0
 * copies them to a wrapped OutputStream, mode 1 checks a StreamHolder, and any other mode sends
 * them over a Connection, either directly or framed with a stream id on the session's shared
 * writer. Mode and target are fixed at construction, and flush casts the target to the type its
 * mode expects, so a target of the wrong type fails there with ClassCastException.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DetailState extends ByteArrayOutputStream {
    public final int mode;
    public final Object target;

    /**
     * Mode 0 wrapper: flush forwards the buffer, and close flushes and then closes the wrapped
     * stream.
     */
    public DetailState(OutputStream outputStream) {
        this.mode = 0;
        this.target = outputStream;
    }

    /**
     * Any mode other than 0 takes a CompositeListener, which flush casts to StreamHolder for mode
     * 1 and to Connection for the rest.
     */
    public DetailState(CompositeListener compositeListener, int i) {
        this.mode = i;
        this.target = compositeListener;
    }

    @Override // java.io.ByteArrayOutputStream, java.io.OutputStream, java.io.Flushable
    public final void flush() {
        try {
            switch (this.mode) {
                case 0:
                    ((OutputStream) this.target).write(this.buf, 0, this.count);
                    ((OutputStream) this.target).flush();
                    // Clearing count empties the buffer, so the same bytes are not written again
                    // on the next flush.
                    this.count = 0;
                    return;
                case 1:
                    StreamHolder holder = (StreamHolder) this.target;
                    // A response code other than -1 means the request was already sent, so more
                    // body bytes are refused.
                    if (holder.responseCode != -1) {
                        throw new IOException("Request already sent.");
                    }

                    super.flush();
                    toByteArray();
                    // always fails with a NullPointerException
                    throw null;
                default:
                    super.flush();
                    // A stream id of -1 sends the whole buffer through the connection's own send
                    // method, with no framing.
                    if (((Connection) this.target).streamId == -1) {
                        ((Connection) this.target).send(toByteArray());
                    } else {
                        byte[] byteArray = toByteArray();
                        Connection connection = (Connection) this.target;
                        boolean inlinePayload = connection.inlinePayload;
                        int streamId = connection.streamId;
                        SecureChannelOutputStream channel = connection.session.writer;
                        // Locking the shared writer keeps this frame from interleaving with frames
                        // that other streams send on the same session.
                        synchronized (channel) {
                            ByteArrayOutputStream frame = new ByteArrayOutputStream();
                            TypedVectorOutputStream out = new TypedVectorOutputStream(frame);
                            // Inline mode puts a header (short 2, byte 10, the stream id) and the
                            // payload block into one frame sent as type 221; otherwise the frame
                            // holds only the stream id, and the payload goes as a separate
                            // argument with type 223.
                            if (inlinePayload) {
                                out.writeShort(2);
                                out.writeByte(10);
                                out.writeShort(streamId);
                                out.writeBlock(byteArray);
                            } else {
                                out.writeShort(streamId);
                            }
                            out.flush();
                            if (inlinePayload) {
                                channel.sendFrame(frame.toByteArray(), 221, null);
                            } else {
                                channel.sendFrame(frame.toByteArray(), 223, byteArray);
                            }
                        }
                    }
                    // reset empties the buffer after either send path, so each flush sends only
                    // the bytes written since the last one.
                    reset();
                    return;
            }
        } catch (IOException e) {
            // flush cannot declare IOException, so rethrow passes the original exception up
            // unchecked instead of wrapping it.
            throw rethrow(e);
        }
    }

    @Override // java.io.ByteArrayOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        switch (this.mode) {
            case 0:
                flush();
                ((OutputStream) this.target).close();
                break;
            default:
                // In modes other than 0, close neither flushes nor sends the buffered bytes, so
                // callers must flush first.
                super.close();
                break;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
