package com.fensatia.sdk.internal;

/** Describes one field of a message: whether it is repeated and its type. Fields sort by number. */
public interface FieldDescriptor extends Comparable {
    boolean isRepeated();

    WireFieldType getType();
}
