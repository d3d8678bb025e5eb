/*
 * Declares an empty class whose two constructors do nothing.
 */
package com.fensatia.sdk.internal;

public final class PlaceholderHelper {
    public PlaceholderHelper() {
    }

    public PlaceholderHelper(int i) {
    }
}
