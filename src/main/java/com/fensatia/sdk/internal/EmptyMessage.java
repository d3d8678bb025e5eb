/*
 * Encodes an ASN.1 SEQUENCE: an optional header with the constructed flag 0x20 and universal tag
 * 16, then the content length, then each element in its primitive form with its own tag.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/** An ASN.1 SEQUENCE in definite-length form, as parsed from a stream. */
public final class EmptyMessage extends Asn1SetNode {
    /** The length of the contents once computed; -1 before. */
    public int memoizedSerializedSize = -1;

    public EmptyMessage() {
        super();
    }

    public EmptyMessage(ByteSource elements) {
        super(elements);
    }

    private int contentLength() {
        // The total is summed once and cached, so elements added after the first encode or size
        // call are not counted.
        if (memoizedSerializedSize < 0) {
            int length = 0;
            for (ValueSource element : elements) {
                length += element.getValue().toPrimitive().encodedLength(true);
            }
            memoizedSerializedSize = length;
        }
        return memoizedSerializedSize;
    }

    @Override
    public void encode(MessageDispatcher out, boolean withTag) {
        try {
            if (withTag) {
                out.writeTag(0x20, 16);
            }
            out.writeLength(contentLength());
            for (ValueSource element : elements) {
                element.getValue().toPrimitive().encode(out, true);
            }
        } catch (IOException e) {
            // Write failures are rethrown unchecked, since encode declares no IOException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int encodedLength(boolean withTag) {
        return MessageDispatcher.lengthOf(contentLength(), withTag);
    }

    @Override
    public Element toPrimitive() {
        return this;
    }
}
