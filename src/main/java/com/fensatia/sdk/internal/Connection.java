package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.session4.ErrorCode;

/**
 * One connection of the SDK, in the two roles its callers use: a stream multiplexed over the
 * secure channel of a CryptoEngine (its stream id, its input pipe, its state), and the callback
 * that a push message's handler reports a failure to.
 */
public final class Connection implements ResponseContext {
    /** Command that asks the peer to open a connection and carries its request. */
    public static final int CONNECTION_REQUEST_CMD = 220;

    public final CryptoEngine session;
    public final boolean inlinePayload;
    /** -1 until the connection is registered with the session. */
    public int streamId = -1;
    /** -1 once the peer has closed the connection. */
    public int status;
    public Object pendingAction;
    public BufferedPipeInputStream pipe;
    /** The push role's owner (its logger holder). */
    public final Object delegate;

    public Connection(CryptoEngine session, boolean inlinePayload) {
        this.session = session;
        this.inlinePayload = inlinePayload;
        this.delegate = null;
        this.pipe = new BufferedPipeInputStream();
    }

    public Connection(Object delegate) {
        this.session = null;
        this.inlinePayload = false;
        this.delegate = delegate;
    }

    /**
     * Registers the connection with its session and sends the request that opens it: the stream
     * id and the request bytes, framed as the session's data commands are.
     */
    public final void send(byte[] request) throws IOException {
        streamId = session.registerHandler(this);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        TypedVectorOutputStream out = new TypedVectorOutputStream(frame);
        out.writeShort(2);
        out.writeByte(10);
        out.writeShort(streamId);
        out.writeByteArray(request);
        out.flush();
        session.writer.writePacket(frame.toByteArray(), CONNECTION_REQUEST_CMD, null);
    }

    public final void close() throws IOException {
        status = -1;
        if (pipe != null) {
            pipe.close();
        }
    }

    /** An unrecognised push message is expected and only logged at debug level. */
    public final void onPushMessageFailure(ErrorCode errorCode) {
        if (errorCode == ErrorCode.UNRECOGNIZED_PUSH_MESSAGE) {
            SdkLogger.logEvent(3, "Unrecognized push message");
        } else {
            SdkLogger.logEvent(5, "Handling of a received PushMessage failed with an error: " + errorCode);
        }
    }
}
