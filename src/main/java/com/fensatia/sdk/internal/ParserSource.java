/*
 * Turns the elements read from an ObjectStreamReader into a single ASN.1 element. Kind 0 passes
 * the vector to MessageParsers.parseFrom, and any other kind wraps it in a DerSequence.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.internal.Asn1Streams.ObjectStreamReader;
import java.io.IOException;

/**
 * Source that builds an ASN.1 object from the elements of a reader; the kind
 * selects the resulting type.
 */
public final class ParserSource implements CompositeSource {

    /**
     * The constructor does not set this field, so it must be assigned before getValue or values is
     * called.
     */
    public ObjectStreamReader reader;
    public final int kind;

    public ParserSource(int i) {
        this.kind = i;
    }

    @Override
    public final Element getValue() {
        switch (this.kind) {
            case 0:
                try {
                    return MessageParsers.parseFrom(this.reader.readVector());
                } catch (IOException exception) {
                    // getValue cannot declare IOException, so a read failure is rethrown as
                    // IllegalStateException carrying only the message; the original exception is
                    // not attached as the cause.
                    throw new IllegalStateException(exception.getMessage());
                }
            default:
                try {
                    return new DerSequence(this.reader.readVector());
                } catch (IOException exception) {
                    throw new IllegalStateException(exception.getMessage());
                }
        }
    }

    /**
     * Makes the same choice as getValue but lets IOException reach the caller.
     */
    @Override
    public final Element values() throws IOException {
        switch (this.kind) {
            case 0:
                return MessageParsers.parseFrom(this.reader.readVector());
            default:
                return new DerSequence(this.reader.readVector());
        }
    }
}
