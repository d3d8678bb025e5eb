/*
 * Socket connection whose close2 turns on TCP keep-alive for the underlying socket rather than
 * closing it, and throws IOException if the socket is already closed.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class KeepAliveSocket extends SocketConnection implements Closeable2 {
    public KeepAliveSocket(String host, int port) throws IOException {
        super(host, port);
    }

    public KeepAliveSocket(String host, int port, int mode, String label) throws IOException {
        super(host, port, mode, label);
    }

    public KeepAliveSocket() {
    }

    @Override
    public final void close2() throws IOException {
        if (this.socket.isClosed()) {
            throw new IOException();
        }
        this.socket.setKeepAlive(true);
    }
}
