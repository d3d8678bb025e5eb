/*
 * Exception type adding no state: constructors pass 0 or a message upward.
 */
package com.fensatia.sdk.internal;

public final class TextValue extends SignatureWrapperException {
    public TextValue() {
        super(0);
    }

    public TextValue(String message) {
        super(message);
    }
}
