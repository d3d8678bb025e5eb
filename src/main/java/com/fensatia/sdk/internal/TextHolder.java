/*
 * Mutable holder for one String, which both constructors leave null; the int argument is ignored.
 */
package com.fensatia.sdk.internal;

public final class TextHolder {
    public String text;

    public TextHolder() {
    }

    public TextHolder(int i) {
    }
}
