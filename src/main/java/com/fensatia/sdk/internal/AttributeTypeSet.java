/*
 * Holds an array of PayloadReader entries together with a DER set built from them, and compares,
 * hashes and prints that set under an AlgorithmStyle. Entries come either from a caller's array or
 * from an Asn1SetNode whose members are converted one by one. getValue hands out the DER set, and
 * equals compares against that encoding first before falling back to the style's matches rule.
 * hashCode XORs per-pair values, so entry order does not change the result, and caches it in
 * cachedHash with hashComputed as the flag.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import text.ExceptionMessages;

public final class AttributeTypeSet extends Asn1Base implements Asn1Encodable {
    public static final AlgorithmStyle defaultStyle = AlgorithmStyle.DEFAULT;

    /**
     * The array constructor clones the caller's array, so later writes to the caller's array do
     * not reach this set.
     */
    public final PayloadReader[] attributes;
    public final DerSet          encodedSet;

    public AlgorithmStyle  style;
    /**
     * hashCode fills this once and returns it on every later call, so changes to the entries after
     * the first call are not reflected.
     */
    public int             cachedHash;
    public boolean         hashComputed;

    public AttributeTypeSet(AlgorithmStyle style, PayloadReader[] attributes) {
        super(0);
        this.style = style;
        this.attributes = attributes.clone();
        this.encodedSet = new DerSet(this.attributes);
    }

    /**
     * Converts each member of obj. A PayloadReader is used as is. An Asn1Set, a ValueSource whose
     * value is an Asn1Set, or a byte[] that parses to an Asn1Set is wrapped in a new
     * PayloadReader. A null stays null, and anything else throws IllegalArgumentException.
     */
    public AttributeTypeSet(Asn1SetNode obj) {
        super(0);
        this.style = defaultStyle;
        this.attributes = new PayloadReader[obj.size()];

        Enumeration e = obj.getObjects();
        int i = 0;
        // Stays true only while every member was already a PayloadReader or null, which lets the
        // node's own DER form be reused instead of re-encoding the converted array.
        boolean derEncoding = true;

        while (e.hasMoreElements()) {
            Object o = e.nextElement();
            PayloadReader converted;

            if (o instanceof PayloadReader) {
                converted = (PayloadReader) o;
            } else if (o != null) {
                Asn1Set set;

                if (o instanceof Asn1Set) {
                    set = (Asn1Set) o;

                } else if (o instanceof ValueSource) {
                    Element rep = ((ValueSource)o).getValue();
                    if (rep instanceof Asn1Set) {
                        set = (Asn1Set) rep;
                    } else {
                        throw new IllegalArgumentException("unknown object in getInstance: " + o.getClass().getName());
                    }
                } else if (o instanceof byte[]) {
                    try {
                        Element parsed = Element.fromBytes((byte[]) o);
                        if (!(parsed instanceof Asn1Set)) {
                            // A byte[] that parses to something other than a set throws
                            // IllegalStateException. An IOException from parsing becomes
                            // IllegalArgumentException built from the exception and the prefix.
                            throw new IllegalStateException("unexpected object: " + parsed.getClass().getName());
                        }
                        set = (Asn1Set) parsed;
                    } catch (IOException ex) {
                        throw new IllegalArgumentException(ExceptionMessages.appendMessage(ex, new StringBuilder("failed to construct set from byte[]: ")));
                    }
                } else {
                    throw new IllegalArgumentException("unknown object in getInstance: " + o.getClass().getName());
                }

                converted = new PayloadReader();
                converted.root = set;
            } else {
                converted = null;
            }

            derEncoding &= converted == o;
            this.attributes[i++] = converted;
        }

        // Example: a node holding two PayloadReaders reuses toDerSet. If one member was a byte[],
        // the set is rebuilt from the converted array.
        this.encodedSet = derEncoding
                        ? (DerSet)obj.toDerSet()
                        : new DerSet(this.attributes);
    }

    @Override
    public final Element getValue()
    {
        return this.encodedSet;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        // Only another AttributeTypeSet or an Asn1SetNode can match, and both are read through
        // ValueSource.getValue below.
        if (!(o instanceof AttributeTypeSet) && !(o instanceof Asn1SetNode))
        {
            return false;
        }

        Element obj = ((ValueSource)o).getValue();
        // Identical or structurally equal encodings short-circuit. Otherwise the other side is
        // rebuilt as an AttributeTypeSet and the decision goes to this object's style. Any
        // exception during that rebuild or comparison yields false.
        if (this.encodedSet == obj || this.encodedSet.asnEquals(obj)) {
            return true;
        }
        try {
            AttributeTypeSet other = new AttributeTypeSet(
                    Asn1SetNode.getInstance(((ValueSource) o).getValue()));
            return this.style.matches(this, other);
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        if (!this.hashComputed)
        {
            /*
             * This needs to be an order independent hash value
             */
            int hc = 0;
            PayloadReader[] c = this.attributes.clone();

            for (int i = 0; i != c.length; i++)
            {
                PayloadReader a = c[i];
                // A multi-valued entry contributes, for every pair, the hash of its algorithm
                // elements and the hash of its canonicalized parameter string. Because these are
                // combined with XOR, entries A then B give hA^hB, the same as B then A.
                if (a.root.elements.length > 1) {
                    TaggedPair[] pairs = a.getElements();
                    for (int j = 0; j != pairs.length; j++) {
                        hc ^= pairs[j].algorithm.elements.hashCode();
                        hc ^= NameHelper.canonicalize(
                                NameHelper.valueToString(pairs[j].parameters))
                                        .hashCode();
                    }

                } else if (a.root.elements.length != 0) {
                    // A single-valued entry contributes its first pair in the same way, and an
                    // entry with no elements adds nothing.
                    hc ^= (a.root.elements.length == 0 ? null
                                    : TaggedPair.fromObject(a.root.elements[0])).algorithm.elements
                                            .hashCode();

                    TaggedPair first = null;
                    if (c[i].root.elements.length != 0) {
                        first = TaggedPair.fromObject(c[i].root.elements[0]);
                    }
                    hc ^= NameHelper.canonicalize(NameHelper.valueToString(
                            first.parameters))
                            .hashCode();
                }
            }

            this.cachedHash = hc;
            this.hashComputed = true;
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        AlgorithmStyle style = this.style;
        StringBuffer buffer = new StringBuffer();
        PayloadReader[] readers = this.attributes.clone();
        boolean first = true;

        // Entries are joined by ',' and the pairs of a multi-valued entry by '+'
        for (int i = 0; i < readers.length; i++) {
            if (first) {
                first = false;
            } else {
                buffer.append(',');
            }
            PayloadReader reader = readers[i];
            // The style's symbols table is handed to NameHelper.appendPair to turn each pair into
            // text.
            Hashtable symbols = style.symbols;
            ValueSource[] elements = reader.root.elements;
            if (elements.length > 1) {
                TaggedPair[] pairs = reader.getElements();
                boolean firstPair = true;
                for (int j = 0; j != pairs.length; j++) {
                    if (firstPair) {
                        firstPair = false;
                    } else {
                        buffer.append('+');
                    }
                    NameHelper.appendPair(buffer, pairs[j], symbols);
                }
            } else if ((elements.length == 0 ? null : TaggedPair.fromObject(elements[0])) != null) {
                ValueSource[] current = reader.root.elements;
                TaggedPair pair = null;
                if (current.length != 0) {
                    pair = TaggedPair.fromObject(current[0]);
                }
                NameHelper.appendPair(buffer, pair, symbols);
            }
        }
        return buffer.toString();
    }
}
