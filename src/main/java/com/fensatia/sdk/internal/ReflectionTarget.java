package com.fensatia.sdk.internal;

/**
 * The object a generated accessor method is invoked on.
 */
public interface ReflectionTarget {
}
