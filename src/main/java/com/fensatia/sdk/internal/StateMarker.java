package com.fensatia.sdk.internal;

/**
 * Empty interface that only extends VectorAcceptor and adds no members.
 */
public interface StateMarker extends VectorAcceptor {
}
