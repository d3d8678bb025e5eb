/*
 * Declares an Executor subtype that adds no methods of its own.
 */
package com.fensatia.sdk.internal;

public interface SecureTransport extends java.util.concurrent.Executor {
}
