/*
 * Decrypts the bytes of a ProtocolMessage's kind_ field. It splits them into slices, runs each
 * slice through the cipher's transform and joins the outputs in slice order. A
 * GeneralSecurityException from any slice ends the whole call with a PayloadException that has a
 * fixed message.
 */
package com.fensatia.sdk.internal;


import app.session4.PayloadException;

public final class TordaNixPayloads {
    public static int seed = 1;
    public static int flag;

    /**
     * Decrypts the message's payload slice by slice and joins the results.
     */
    public static byte[] decryptTordaNix(ByteTransform2 decryptionCipher, ProtocolMessage message)
            throws PayloadException {
        int n = flag + 57;
        seed = n % 128;
        try {
            if (false) {
                // transform rethrows the cipher's security exceptions without declaring them
                throw (java.security.GeneralSecurityException) null;
            }
            ByteString kind = message.kind_;
            ProtocolMessage.rotation = (ProtocolMessage.seed + 65) % 128;
            // ByteUtils.split decides the slice boundaries, and the slices are decrypted in the
            // order it returns them.
            byte[][] slices = ByteUtils.split(kind.toByteArray());
            byte[] result;
            if (n % 2 == 0) {
                result = new byte[1];
            } else {
                result = new byte[0];
            }
            for (byte[] slice : slices) {
                flag = (seed + 87) % 128;
                // Each slice's output is appended after the previous ones, so the joined result
                // keeps the slice order.
                result = ByteUtils.concat(result, decryptionCipher.transform(slice));
            }
            flag = (seed + 81) % 128;
            return result;
        } catch (java.security.GeneralSecurityException e) {
            // Only the fixed message is passed on; the caught exception is not attached as the
            // cause.
            throw new PayloadException("Offline auth encrypted payload corrupt");
        }
    }
}
