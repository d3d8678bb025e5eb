/*
 * Immutable int box whose equality and hash use only the wrapped value, so two IntValues holding
 * the same number act as the same map key; toString prints the bare number.
 */
package com.fensatia.sdk.internal;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = (!(obj instanceof IntValue) || this.value != ((IntValue) obj).value) ? false : true;
        return z;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
