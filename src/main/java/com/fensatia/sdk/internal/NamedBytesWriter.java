/*
 * Callback contract that receives a name string with a byte array.
 */
package com.fensatia.sdk.internal;

public interface NamedBytesWriter {

    void write(String name, byte[] data);

}
