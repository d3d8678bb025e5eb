/*
 * Joins OutputProvider and RawStreamSource into one type that adds no members.
 */
package com.fensatia.sdk.internal;

public interface CompositeListener extends OutputProvider, RawStreamSource {}
