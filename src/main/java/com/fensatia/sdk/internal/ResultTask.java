/*
 * Reads an Element by passing startIndex, count and the stream reader's current input to
 * CancellableContinuation.read. values exposes IOException, while unchecked converts it to
 * SdkException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import errors.SdkException;
import stream.ObjectStreamReader;

public class ResultTask implements CombinedSignalChannel {
    public final int count;
    public final int startIndex;
    public final ObjectStreamReader source;

    public ResultTask(int i, int i2, ObjectStreamReader objectStreamReader) {
        this.startIndex = i;
        this.count = i2;
        this.source = objectStreamReader;
    }

    @Override
    public final Element unchecked() {
        try {
            return values();
        } catch (IOException e) {
            // IOException becomes SdkException with code 3 and the original message; the cause is
            // not kept.
            throw new SdkException(e.getMessage(), 3);
        }
    }

    @Override
    public Element values() throws IOException {
        int count = this.count;
        // The input is fetched on every call, so each read uses whatever input the reader
        // currently has.
        ByteInput input = this.source.input();
        return CancellableContinuation.read(this.startIndex, count, input);
    }
}
