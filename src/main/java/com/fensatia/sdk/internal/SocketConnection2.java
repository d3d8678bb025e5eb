/*
 * Gives a state machine worker a stream connection. connect creates the connection for a target
 * through ConnectionUrlParser, calls close2 on it, then keeps its data input and output streams in
 * fields. closeTransport closes the output stream, then the input stream, then the connection. It
 * swallows close errors and nulls each field, so a later connect starts from empty fields.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class SocketConnection2 extends StateMachineWorker {
    public Closeable2 connection = null;
    public DataInputStream inputStream = null;
    public DataOutputStream outputStream = null;

    public void openConnection(String target) throws IOException {
        // The parser's result is cast to Closeable2, so a target that yields any other type throws
        // ClassCastException here.
        this.connection = (Closeable2) ConnectionUrlParser.create(target);
    }

    @Override // com.fensatia.sdk.internal.StateMachineWorker
    public void connect(String target) throws IOException {
        openConnection(target);
        this.connection.close2();
        this.inputStream = this.connection.getInputStream();
        this.outputStream = this.connection.getOutputStream();
    }

    @Override // com.fensatia.sdk.internal.StateMachineWorker
    public void closeTransport() {
        closeStreams();
        try {
            if (this.connection != null) {
                this.connection.close();
            }
        } catch (Exception e) {
        } finally {
            this.connection = null;
        }
    }

    public final void closeStreams() {
        try {
            if (this.outputStream != null) {
                this.outputStream.close();
            }
        } catch (Exception e) {
        } finally {
            this.outputStream = null;
        }
        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        } catch (Exception e2) {
        } finally {
            this.inputStream = null;
        }
    }
}
