/*
 * Declares snapshot, which returns an Object, plus no-argument close and flush methods.
 */
package com.fensatia.sdk.internal;

public interface Stream {

    Object snapshot();

    void close();

    void flush();

}
