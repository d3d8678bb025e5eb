package com.fensatia.sdk.internal;

import java.io.Serializable;

/**
 * Defines field types and their default values
 */
public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0F),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Serializable defaultValue;

    FieldType(final Serializable defaultValue) {
        this.defaultValue = defaultValue;
    }
}
