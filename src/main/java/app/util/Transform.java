/*
 * Contract for encoding and decoding a byte range given by offset and length; encrypt forwards its
 * arguments unchanged to encodeWith.
 */
package app.util;

public interface Transform {
    byte[] encode(byte[] data, int offset, int length);

    byte[] encodeWith(ObjectList instance, byte[] data, int offset, int length);

    byte[] decode(byte[] data, int offset, int length);

    /** encodeWith under the name PaymentRequestHandler calls. */
    default byte[] encrypt(ObjectList instance, byte[] data, int offset, int length) {
        return encodeWith(instance, data, offset, length);
    }
}
