/*
 * Exception subtype of SdkException3, built either without a message or with one.
 */
package com.fensatia.sdk.internal;

public class EncodedValue extends SdkException3 {
    public EncodedValue() {
        super(0);
    }

    public EncodedValue(String message) {
        super(message);
    }
}
