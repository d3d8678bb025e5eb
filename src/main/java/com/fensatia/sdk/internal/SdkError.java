/*
 * Checked SdkException subtype whose two constructors both ignore their arguments.
 */
package com.fensatia.sdk.internal;

public final class SdkError extends SdkException {

    public SdkError() {
        super(0);
    }

    public SdkError(int i) {
        super(0);
    }
}
