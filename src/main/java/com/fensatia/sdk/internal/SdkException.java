/*
 * Base checked exception; the int constructor ignores its argument and leaves the message null.
 */
package com.fensatia.sdk.internal;

public class SdkException extends Exception {

    public SdkException() {
        super();
    }

    public SdkException(int i) {
    }

    public SdkException(String message) {
        super(message);
    }
}
