/*
 * Adds no members; implementing it means implementing VectorAcceptor alone.
 */
package com.fensatia.sdk.internal;

public interface ExtendedCallback extends VectorAcceptor {
}
