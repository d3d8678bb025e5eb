/*
 * Abstract byte store accessed sequentially. Subclasses provide reading a byte, a range or a fixed
 * count, seeking, writing, flushing, opening a reader and attaching a listener, and report
 * failures through the declared checked exceptions. Both constructors do nothing.
 */
package com.fensatia.sdk.internal;

public abstract class StreamAdapter {

    public StreamAdapter() {
    }

    public abstract int available() throws ClosedStoreException;

    public abstract int readByte() throws SdkException;

    public abstract int readInto(int offset, byte[] b) throws SdkException;

    public abstract byte[] readBytes(int count) throws EmptyByteString, ClosedStoreException;

    public abstract void seek(int n) throws EmptyByteString, ClosedStoreException;

    public abstract StatusProvider openReader() throws ClosedStoreException;

    public abstract void write(byte[] data, int offset, int count) throws SdkException;

    public abstract void flush() throws ClosedStoreException;

    public abstract void setListener(BlobTableCache callback) ;

    public StreamAdapter(int i) {
    }
}
