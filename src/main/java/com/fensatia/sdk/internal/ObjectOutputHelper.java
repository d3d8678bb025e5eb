package com.fensatia.sdk.internal;

/** Shared by the tagged value writer and reader: the names of the value type codes 1 to 14. */
public interface ObjectOutputHelper {
    /** FIELD_TYPE_NAMES[code - 1] names the type of code. */
    String[] FIELD_TYPE_NAMES = {"boolean", "byte", "char", "double", "float", "int", "long", "short",
            "unsigned byte", "unsigned short", "string", "struct", "array", "object"};
}
