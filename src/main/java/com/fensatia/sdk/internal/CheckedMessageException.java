/*
 * Checked exception that carries only a message string.
 */
package com.fensatia.sdk.internal;

public final class CheckedMessageException extends Exception {

    public CheckedMessageException(String str) {
        super(str);
    }
}
