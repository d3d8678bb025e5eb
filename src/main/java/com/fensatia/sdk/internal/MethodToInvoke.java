package com.fensatia.sdk.internal;

/**
 * The operations a message runs through dynamicMethod. The switch maps index these constants by
 * ordinal, so the order below is fixed.
 */
public enum MethodToInvoke {
    IS_INITIALIZED,
    VISIT,
    MERGE_FROM_STREAM,
    MAKE_IMMUTABLE,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
