/*
 * Adapts one of two sources to InputStreamSource. Kind 0 reads a ByteStream that the caller
 * assigns to source after the no-argument constructor; kind 1 reads an ObjectStreamReader given to
 * the constructor. getValue and values build the same element, a byte-array value or a segmented
 * octet string. getValue turns an IOException into CryptoException, while values lets it
 * propagate. openStream hands back a stream instead of an element.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSource implements InputStreamSource {
    public final int kind;
    /**
     * Left null by the no-argument constructor, so kind 0 needs a ByteStream assigned here before
     * any method runs.
     */
    public Object source;

    public StreamSource() {
        this.kind = 0;
    }

    @Override
    public final Element getValue() {
        switch (this.kind) {
            case 0:
                try {
                    return new ByteArrayValue(((ByteStream) this.source).toByteArray());
                } catch (IOException e) {
                    throw new Errors.CryptoException(app.text2.SpecialEffectsHelper.appendExceptionMessage(e, new StringBuilder("IOException converting stream to byte array: ")), e, 3);
                }
            default:
                try {
                    Readers.ObjectStreamReader objectStreamReader = (Readers.ObjectStreamReader) this.source;
                    // Drains the whole reader through a ChainedInputStream into memory before
                    // wrapping the bytes.
                    return new SegmentedOctetString(StreamUtils.readAll(new ChainedInputStream(objectStreamReader, 0)), null);
                } catch (IOException e2) {
                    throw new Errors.CryptoException(app.text2.SpecialEffectsHelper.appendExceptionMessage(e2, new StringBuilder("IOException converting stream to byte array: ")), e2, 3);
                }
        }
    }

    @Override
    public final Element values() throws IOException {
        switch (this.kind) {
            case 0:
                return new ByteArrayValue(((ByteStream) this.source).toByteArray());
            default:
                Readers.ObjectStreamReader objectStreamReader = (Readers.ObjectStreamReader) this.source;
                return new SegmentedOctetString(StreamUtils.readAll(new ChainedInputStream(objectStreamReader, 0)), null);
        }
    }

    @Override
    public final InputStream openStream() {
        switch (this.kind) {
            case 0:
                return (ByteStream) this.source;
            default:
                return new ChainedInputStream((Readers.ObjectStreamReader) this.source, 0);
        }
    }

    public StreamSource(Readers.ObjectStreamReader objectStreamReader) {
        this.kind = 1;
        this.source = objectStreamReader;
    }
}
