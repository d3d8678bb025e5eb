/*
 * Holds an immutable minimum and maximum length and gives them value semantics. toString, equals
 * and hashCode each use both fields.
 */
package com.albedor.tpmw.core.app.presentation.pin.config;

abstract class $AutoValue_TextLengthConstraints extends TextLengthConstraints {

    public final int minLength;

    public final int maxLength;

    public $AutoValue_TextLengthConstraints(
            int minLength,
            int maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    public int minLength() {
        return minLength;
    }

    @Override
    public int maxLength() {
        return maxLength;
    }

    @Override
    public String toString() {
        return "TextLengthConstraints{"
                + "minLength=" + minLength + ", "
                + "maxLength=" + maxLength
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TextLengthConstraints counts, compared through its accessors, so instances of
        // different subclasses with the same bounds are equal.
        if (o instanceof TextLengthConstraints) {
            TextLengthConstraints that = (TextLengthConstraints) o;
            return (this.minLength == that.minLength())
                    && (this.maxLength == that.maxLength());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash mixes the fields in order with multiplier 1000003, and multiplication wraps on
        // overflow. For minLength 1 the first two steps give 1000003 ^ 1 = 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= minLength;
        h$ *= 1000003;
        h$ ^= maxLength;
        return h$;
    }

}
