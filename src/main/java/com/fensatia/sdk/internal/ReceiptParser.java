package com.fensatia.sdk.internal;

/**
 * Base of the request kinds that carry a minimum server version.
 */
public abstract class ReceiptParser {
    public ReceiptParser(int unused) {
    }
}
