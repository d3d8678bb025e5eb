/*
 * Two blocking read helpers for InputStream: one fills a buffer up to a length and the other
 * drains a stream.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    /**
     * Loops until length bytes are read or the stream ends. It returns the number actually read,
     * which is less than length only at end of stream, and IOExceptions propagate.
     */
    public static int readFully(InputStream input, byte[] buffer, int length) throws IOException {
        int totalRead = 0;
        while (totalRead < length) {
            int read = input.read(buffer, totalRead, length - totalRead);
            if (read < 0) {
                break;
            }
            totalRead += read;
        }
        return totalRead;
    }

    public static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        // Copies the stream in 4096-byte chunks until read returns -1; a read of 0 simply loops
        // again.
        while ((read = stream.read(buffer, 0, 4096)) >= 0) {
            output.write(buffer, 0, read);
        }
        return output.toByteArray();
    }
}
