/*
 * Abstract byte sequence whose subclasses supply size, byteAt, copyTo and partialHash; the shared
 * methods here are built on those four. copyFrom runs the input through the IMPLEMENTATION
 * transform, chosen once in the static initializer, and wraps the result in a ByteArrayView.
 * hashCode caches its result in the public hash field.
 */
package com.fensatia.sdk.internal;

import java.io.Serializable;
import java.util.Iterator;

public abstract class ByteString implements Serializable, Iterable<Byte> {
    public static final ByteArrayView EMPTY = new ByteArrayView(ByteArrays.EMPTY);
    public static final ByteTransform IMPLEMENTATION;
    /**
     * Zero means not yet computed; hashCode stores 1 in place of a computed 0, so even that value
     * gets cached.
     */
    public int hash = 0;

    // The implementation depends on whether the Android runtime is present
    static {
        HttpConnection implementation;
        try {
            // Only whether the lookup succeeds matters, which depends on android.content.Context
            // being loadable.
            Class.forName("android.content.Context");
            implementation = new HttpConnection(2);
        } catch (ClassNotFoundException e) {
            implementation = new HttpConnection(3);
        }
        IMPLEMENTATION = implementation;
    }

    public abstract byte byteAt(int i);

    public abstract void copyTo(int i, byte[] target);

    public abstract int partialHash(int i, int i2);

    public abstract int size();

    public abstract CodedInputReader newCodedInput();

    public abstract void writeTo(ProtoWriter writer);

    public static ByteArrayView copyFrom(byte[] bytes) {
        int length = bytes.length;
        return new ByteArrayView(IMPLEMENTATION.transform(bytes, 0, length));
    }

    public ByteString() {
    }

    // Short names some SDK callers use: e = copyFrom, g = size, i = byteAt, j = toByteArray.
    public static ByteArrayView e(byte[] bytes) {
        return copyFrom(bytes);
    }

    public final int g() {
        return size();
    }

    public final byte i(int index) {
        return byteAt(index);
    }

    public final byte[] j() {
        return toByteArray();
    }

    public final byte[] toByteArray() {
        byte[] result;
        int size = size();
        if (size == 0) {
            // An empty sequence returns the shared ByteArrays.EMPTY array instead of a new one.
            result = ByteArrays.EMPTY;
        } else {
            result = new byte[size];
            copyTo(size, result);
        }
        return result;
    }

    public final int hashCode() {
        int i = this.hash;
        if (i == 0) {
            int size = size();
            i = partialHash(size, size);
            if (i == 0) {
                i = 1;
            }
            this.hash = i;
        }
        return i;
    }

    public Iterator<Byte> iterator() {
        return new ByteArrayIterator(this);
    }

    public final String toString() {
        // Shows the identity hash and size only, never the bytes.
        return String.format("<ByteString@%s size=%d>", new Object[]{Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size())});
    }
}
