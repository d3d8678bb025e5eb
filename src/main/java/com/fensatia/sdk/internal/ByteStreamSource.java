/*
 * Reads a nested bit-string element from one shared reader. It gives either a live stream from
 * getId, or a fully read ConstructedBitString that carries the unused-bit count.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

public final class ByteStreamSource implements BitStringNode {
    public final Readers.ObjectStreamReader connection;
    public NestedBitStringInputStream currentStream;

    public ByteStreamSource(Readers.ObjectStreamReader reader) {
        this.connection = reader;
    }

    @Override
    public final Element getValue() {
        try {
            return values();
        } catch (IOException e) {
            // The IOException becomes a MalformedException whose message carries a fixed prefix
            // and whose cause is the original exception.
            throw new Errors.MalformedException(app.text2.SpecialEffectsHelper.appendExceptionMessage(e, new StringBuilder("IOException converting stream to byte array: ")), e, 3);
        }
    }

    @Override
    public final InputStream getId() {
        currentStream = new NestedBitStringInputStream(this.connection, 0);
        return currentStream;
    }

    /**
     * Reads the stream made by the most recent getId, so getId must be called first; before that,
     * currentStream is null and this throws NullPointerException.
     */
    @Override
    public final int getTitle() {
        return currentStream.unusedBits;
    }

    @Override
    public final Element values() throws IOException {
        NestedBitStringInputStream stream = new NestedBitStringInputStream(connection, 0);
        byte[] bytes = StreamUtils.readAll(stream);
        // The unused-bit count is only known once the stream has been read.
        int unusedBits = stream.unusedBits;
        return new ConstructedBitString(unusedBits, bytes);
    }
}
