/*
 * Builds a tag-length-value record in memory. It writes the tag, then the content length, then the
 * content through a DerOutputStream over a byte buffer. It flushes before copying the buffer out,
 * so the returned array holds the whole record.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class LengthDelimitedWriter {
    public static byte[] writeTagged(int tag, byte[] content) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DerOutputStream out = new DerOutputStream(stream);
        out.write(tag);
        out.writeLength(content.length);
        out.write(content);
        out.flush();
        return stream.toByteArray();
    }
}
