/*
 * A Listener with no behaviour; the int constructor argument is ignored.
 */
package com.fensatia.sdk.internal;

public final class NoOpListener implements Listener {
    public NoOpListener() {}

    public NoOpListener(int i) {}
}
