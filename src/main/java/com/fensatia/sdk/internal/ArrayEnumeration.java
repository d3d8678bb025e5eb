/*
 * Steps through the value array of one of two set types, chosen once by kind, and hands out one
 * element per call. A single counter is shared by both methods, so hasMoreElements reports whether
 * the next nextElement call will succeed. The counter only moves forward, so a fresh enumeration
 * is needed to walk the array again.
 */
package com.fensatia.sdk.internal;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class ArrayEnumeration implements Enumeration<Object> {
    /**
     * Index of the next element to return; it starts at 0 and rises by one on each successful
     * nextElement call.
     */
    public int counter;
    public final Iterable obj;
    public final int kind;

    /**
     * @param obj  the collection to enumerate
     * @param kind 0 for an {@link Asn1SetNode}, any other value for an {@link Asn1Set}
     */
    public ArrayEnumeration(Iterable obj, int kind) {
        this.kind = kind;
        this.obj = obj;
        this.counter = 0;
    }

    @Override
    public Object nextElement() {
        switch (this.kind) {
            case 0:
                {
                    // Any kind of 0 casts obj to Asn1SetNode, so a mismatched kind fails with a
                    // ClassCastException on the first call.
                    if (counter >= ((Asn1SetNode) obj).elements.length) throw new NoSuchElementException();
                    ValueSource[] svc = ((Asn1SetNode) obj).elements;
                    int idx = counter;
                    counter = idx + 1;
                    return svc[idx];
                }
            default:
                {
                    // Past the last field this throws rather than returning null, as the
                    // Enumeration contract requires.
                    if (counter >= ((Asn1Set) obj).fields.length) {
                        throw new NoSuchElementException();
                    }
                    ValueSource[] objArr = ((Asn1Set) obj).fields;
                    int itemPosition = counter;
                    counter = itemPosition + 1;
                    return objArr[itemPosition];
                }
        }
    }

    @Override
    public boolean hasMoreElements() {
        switch (this.kind) {
            case 0:
                return counter < ((Asn1SetNode) obj).elements.length;
            default:
                return counter < ((Asn1Set) obj).fields.length;
        }
    }
}
