/*
 * Checked exception without a message; the int constructor ignores its argument.
 */
package com.fensatia.sdk.internal;

public final class InternalSdkException extends Exception {
    public InternalSdkException() {
    }

    public InternalSdkException(int i) {
    }
}
