/*
 * Checked exception for a malformed payload, always carrying one fixed message.
 */
package com.fensatia.sdk.internal;

public final class MalformedPayloadException extends Exception {
    public MalformedPayloadException() {
        super("Protobyte payload malformed");
    }
}
