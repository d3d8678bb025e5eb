/*
 * Background writer that drains a shared Vector of outgoing requests into the connection's output
 * stream, one framed message per entry. After each drain the thread waits on the queue monitor, so
 * producers must add entries and call notify on the queue while holding its lock. Each entry is a
 * Vector whose first element is an Integer written as a short, followed by its remaining elements.
 * The connection must be a RequestQueue whose stream is a TypedVectorOutputStream. Any exception
 * ends the loop and closes the connection's streams.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public final class QueueWriterThread extends Thread {
    public ThreadSafeFlag running;
    public Vector queue;
    public AsyncSenderBase connection;

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            while (this.running.isSet()) {
                synchronized (this.queue) {
                    int size = this.queue.size();
                    if (size > 0) {
                        for (; size > 0; size--) {
                            ((RequestQueue) this.connection).outputStream.writeByte(0);
                            try {
                                AsyncSenderBase asyncSenderBase = this.connection;
                                Object first = this.queue.elementAt(0);
                                TypedVectorOutputStream typedVectorOutputStream = (TypedVectorOutputStream) ((RequestQueue) asyncSenderBase).outputStream;
                                Vector vector = (Vector) first;
                                typedVectorOutputStream.writeShort(((Integer) vector.elementAt(0)).intValue());
                                typedVectorOutputStream.writeVector(vector, 1);
                            } finally {
                                // Removal sits in finally, so an entry that fails to serialize is
                                // still dropped before the exception stops the thread.
                                this.queue.removeElementAt(0);
                            }
                            RequestQueue requestQueue = (RequestQueue) this.connection;
                            requestQueue.outputStream.flush();
                            if (requestQueue.transportReady.isSet()) {
                                requestQueue.secondaryTransport.kick();
                            }
                        }
                    }
                    try {
                        // After waking, the loop re-checks running and the queue size, so a
                        // spurious wakeup with an empty queue just waits again.
                        this.queue.wait();
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception ex) {
            this.connection.closeStreams();
        }
    }

    public QueueWriterThread(String str) {
        super(str);
    }
}
