package com.fensatia.sdk.internal;

/**
 * Empty generic interface whose type parameter must extend ConnectionListener.
 */
public interface TypedBound<T extends ConnectionListener> {
}
