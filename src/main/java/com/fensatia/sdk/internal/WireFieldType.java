/*
 * Maps each protobuf field type to the Java value kind that holds it. Several wire types share one
 * kind: the five 32-bit integer forms all map to INT, and GROUP and MESSAGE both map to MESSAGE.
 */
package com.fensatia.sdk.internal;

/** The protocol buffer field types, each with the Java type its values have. */
public enum WireFieldType {
    DOUBLE(FieldType.DOUBLE),
    FLOAT(FieldType.FLOAT),
    INT64(FieldType.LONG),
    UINT64(FieldType.LONG),
    INT32(FieldType.INT),
    FIXED64(FieldType.LONG),
    FIXED32(FieldType.INT),
    BOOL(FieldType.BOOLEAN),
    STRING(FieldType.STRING),
    GROUP(FieldType.MESSAGE),
    MESSAGE(FieldType.MESSAGE),
    BYTES(FieldType.BYTE_STRING),
    UINT32(FieldType.INT),
    ENUM(FieldType.ENUM),
    SFIXED32(FieldType.INT),
    SFIXED64(FieldType.LONG),
    SINT32(FieldType.INT),
    SINT64(FieldType.LONG);

    public final FieldType javaType;

    WireFieldType(FieldType javaType) {
        this.javaType = javaType;
    }
}
