/*
 * Wraps one TCP Socket behind the CompositeListener stream methods, each of which reads the socket
 * set at construction. The four-argument constructor binds a chosen local address and searches for
 * a free local port.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.Socket;

public class SocketConnection implements CompositeListener {
    public final Socket socket;

    public SocketConnection() {
        // With no socket, every stream method and close throw NullPointerException on this
        // instance.
        this.socket = null;
    }

    public SocketConnection(String str, int i) throws IOException {
        this.socket = new Socket(str, i);
    }

    public SocketConnection(String str, int i, int i2, String str2) throws IOException {
        Socket socket;
        int i3 = 0;
        // Walks local ports up from i2 and retries only on BindException; (i2 + i3) % 65535 wraps,
        // so i2 = 65534 tries 65534 and then 0, which lets the system pick any free port.
        while (true) {
            if (i3 > 65535) {
                socket = null;
                break;
            }
            try {
                // Other failures, such as an unknown host from getByName, are IOExceptions that
                // leave the constructor at once.
                socket = new Socket(InetAddress.getByName(str), i, InetAddress.getByName(str2), (i2 + i3) % 65535);
                break;
            } catch (BindException unused) {
                i3++;
            }
        }
        this.socket = socket;
        // A timeout of 0 means reads on the input stream block with no time limit.
        this.socket.setSoTimeout(0);
    }

    @Override
    public final InputStream openStream() throws IOException {
        return this.socket.getInputStream();
    }

    @Override
    public final void close() throws IOException {
        this.socket.close();
    }

    @Override
    public final DataOutputStream openDataOutput() throws IOException {
        // Each call wraps the same socket stream in a new DataOutputStream.
        return new DataOutputStream(this.socket.getOutputStream());
    }

    @Override
    public final OutputStream openOutputStream() throws IOException {
        return this.socket.getOutputStream();
    }

    @Override
    public final DataInputStream values() throws IOException {
        return new DataInputStream(this.socket.getInputStream());
    }
}
