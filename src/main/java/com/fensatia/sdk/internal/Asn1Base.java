/*
 * Base for ASN.1 value classes in which getValue, toPrimitive and getSource call one another in a
 * ring, so a subclass must override at least one of them or any call recurses until the stack
 * overflows. serialize writes the resolved Element through its own encode method, while
 * serializeTree passes it to a ReflectiveDispatcher; both collect the bytes in memory.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

/**
 * Wraps an Element. Equality and hashing delegate to the wrapped value.
 */
public abstract class Asn1Base implements Tagged, ValueSource, Asn1Element, Asn1Encodable {
    public Asn1Base() {
    }

    @Override
    public Element getValue() {
        return toPrimitive();
    }

    /** The value's ASN.1 object, under the names the value classes use; each overrides one. */
    public Element toPrimitive() {
        return getSource();
    }

    public Element getSource() {
        return getValue();
    }

    public final byte[] serialize() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The true flag asks encode to write the tag as well as the length and contents.
        getValue().encode(new MessageDispatcher(baos, 12), true);
        return baos.toByteArray();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any ValueSource is accepted, not only Asn1Base, so a wrapper equals any value source
        // whose resolved Element is asnEquals-equal.
        if (!(o instanceof ValueSource)) {
            return false;
        }
        ValueSource tag = (ValueSource) o;
        Element lhs = getValue();
        Element rhs = tag.getValue();
        return lhs == rhs || lhs.asnEquals(rhs);
    }

    public final byte[] serializeTree() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Element value = getValue();
        new ReflectiveDispatcher(baos, 12).visit(value);
        return baos.toByteArray();
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    /**
     * The int argument is ignored; this constructor does the same as the no-argument one.
     */
    public Asn1Base(int marker) {
    }
}
