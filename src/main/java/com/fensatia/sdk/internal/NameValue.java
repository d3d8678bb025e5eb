/*
 * Holds a final name and value pair, given directly or copied from a TextPair or a PairMessage,
 * and compares by value over both strings.
 */
package com.fensatia.sdk.internal;

import api.NamedValue;

import java.util.Objects;

public final class NameValue implements NamedValue {
    public final String name;
    public final String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public NameValue(TextPair pair) {
        this(pair.first, pair.second);
    }

    public NameValue(PairMessage pair) {
        this(pair.key, pair.getValue());
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NameValue nameValue = (NameValue) o;
        // Objects.equals lets either field be null, and two nulls count as equal.
        if (!Objects.equals(name, nameValue.name)) {
            return false;
        }
        return Objects.equals(value, nameValue.value);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs share a hash code.
        return Objects.hash(name, value);
    }

    @Override
    public final String toString() {
        return "NameValue{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
