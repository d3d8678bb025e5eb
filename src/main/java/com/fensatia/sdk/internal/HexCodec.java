/*
 * Converts between hex text and bytes using the digit table of the shared HexEncoder, and wraps
 * any failure in a HexCodecException with code 1 for decoding and 2 for encoding.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

public final class HexCodec {
    public static final HexEncoder encoder = new HexEncoder();

    /**
     * Decodes the whole string; a null string fails inside the try and so also surfaces as a
     * HexCodecException.
     */
    public static byte[] decode(String str) {
        try {
            return encoder.decodeRange(0, str.length(), str);
        } catch (Exception e) {
            throw new CodecErrors.HexCodecException("exception decoding Hex string: " + e.getMessage(), e, 1);
        }
    }

    /**
     * Encodes the first length bytes of data as two digit characters each, in chunks of up to 36
     * input bytes so that one chunk always fits the 72-byte buffer; for example, length 40 writes
     * 72 characters and then 8. A negative length returns an empty array, and a length beyond
     * data.length is caught and wrapped.
     */
    public static byte[] encode(int length, byte[] data) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            HexEncoder hexEncoder = encoder;
            hexEncoder.getClass();
            if (length >= 0) {
                byte[] buffer = new byte[72];
                int offset = 0;
                while (length > 0) {
                    int chunk = Math.min(36, length);
                    int end = offset + chunk;
                    int written = 0;
                    for (; offset < end; offset++) {
                        byte b = data[offset];
                        int low = written + 1;
                        byte[] digits = hexEncoder.digits;
                        // High nibble first, then the low nibble at written + 1.
                        buffer[written] = digits[(b & 0xff) >>> 4];
                        written += 2;
                        buffer[low] = digits[b & 0xf];
                    }
                    byteArrayOutputStream.write(buffer, 0, written);
                    length -= chunk;
                    offset = end;
                }
            }
        } catch (Exception e) {
            CodecErrors.HexCodecException hexCodecException = new CodecErrors.HexCodecException("exception encoding Hex string: " + e.getMessage(), 2);
            hexCodecException.cause = e;
            throw hexCodecException;
        }
        return byteArrayOutputStream.toByteArray();
    }
}
