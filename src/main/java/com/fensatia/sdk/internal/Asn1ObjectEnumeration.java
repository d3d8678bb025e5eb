/*
 * Adapts an Asn1Reader to java.util.Enumeration with one element of look-ahead. nextObject holds
 * the element to return next, and each nextElement call returns it and refills it from
 * parser.readObject. Callers must set parser and prime nextObject before iterating. A null
 * nextObject ends the enumeration.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class Asn1ObjectEnumeration implements Enumeration
{
    public Element nextObject;
    public Asn1Reader parser;

    @Override
    public final boolean hasMoreElements() {
        return this.nextObject != null;
    }

    @Override
    public final Object nextElement() {
        final Element nextElement = this.nextObject;
        if (nextElement == null) {
            throw new NoSuchElementException();
        }
        try {
            this.nextObject = this.parser.readObject();
            return nextElement;
        }
        catch (final IOException ex) {
            // Enumeration.nextElement cannot throw checked exceptions, so a failed look-ahead read
            // is wrapped unchecked, and the element already taken is not returned.
            throw new Errors.MalformedException("malformed ASN.1: " + ex, ex, 3);
        }
    }
}
