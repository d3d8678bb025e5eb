package com.fensatia.sdk.internal;

/** A t_data message: its payload text (empty when the message has none). */
public final class TransactionData {
    public String payload;

    public TransactionData(int i) {
    }
}
