/*
 * Unchecked exception with no message; its int constructor argument is ignored.
 */
package com.fensatia.sdk.internal;

public final class InfoListener extends RuntimeException {

    public InfoListener() {
    }

    public InfoListener(int ignored) {
    }
}
