/*
 * Checked exception with no message or cause; the int constructor ignores its argument.
 */
package com.fensatia.sdk.internal;

@SuppressWarnings("serial")
public final class DetailsEffect extends Exception {
    public DetailsEffect() {}

    public DetailsEffect(int i) {}
}
