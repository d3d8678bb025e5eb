/*
 * Mutable holder for transaction details and key attributes; all fields start unset, and the int
 * constructor ignores its argument.
 */
package com.fensatia.sdk.internal;

public final class TransactionInfo {
    public long timestamp;
    public String transactionId;
    public String deviceName;
    public String accountName;
    public String message;
    public AuthAttributes keyInfo;

    public TransactionInfo() {}

    public TransactionInfo(int i) {}
}
