package com.fensatia.sdk.internal;

/** The component that takes the token of a success receipt. */
public final class ReceiptComponent {
    public static final int ID = 1;
}
