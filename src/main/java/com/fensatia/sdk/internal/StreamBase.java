package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A transport over a channel of an engine that is already connected (CryptoEngine.connect with an
 * engine): open() registers a Connection with that engine and sends its connection request; what
 * the peer forwards on the channel is read from the connection's pipe, and what is written goes
 * out as the engine's connection data command, framed as CommandReader reads it.
 */
public abstract class StreamBase implements Closeable2 {
    /** Connection data command: the stream id and the forwarded bytes. */
    public static final int CONNECTION_DATA_CMD = 221;

    public int mode;
    public boolean active;
    /** The connected engine that carries the channel. */
    public CryptoEngine engine;
    public int port;
    public String host;
    /** The channel; null until open() has run. */
    public Connection connection;

    public StreamBase() throws IOException {
    }

    public final void open(byte[] request) throws IOException {
        Connection channel = new Connection(engine, false);
        channel.send(request);
        this.connection = channel;
        this.active = true;
    }

    @Override
    public final InputStream openStream() throws IOException {
        if (connection == null) {
            throw new IOException();
        }
        return connection.pipe;
    }

    @Override
    public final DataInputStream values() throws IOException {
        return new DataInputStream(openStream());
    }

    @Override
    public final OutputStream openOutputStream() throws IOException {
        final Connection channel = connection;
        if (channel == null) {
            throw new IOException();
        }
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                if (channel.status == -1) {
                    throw new IOException("Connection closed.");
                }
                byte[] data = new byte[len];
                System.arraycopy(b, off, data, 0, len);
                ByteArrayOutputStream frame = new ByteArrayOutputStream();
                TypedVectorOutputStream out = new TypedVectorOutputStream(frame);
                out.writeShort(2);
                out.writeByte(10);
                out.writeShort(channel.streamId);
                out.writeByteArray(data);
                out.flush();
                engine.writer.writePacket(frame.toByteArray(), CONNECTION_DATA_CMD, null);
            }
        };
    }

    @Override
    public final DataOutputStream openDataOutput() throws IOException {
        return new DataOutputStream(openOutputStream());
    }

    @Override
    public final void close() throws IOException {
        active = false;
        if (connection != null) {
            connection.close();
        }
    }
}
