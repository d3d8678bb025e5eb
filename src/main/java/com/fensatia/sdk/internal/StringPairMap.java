/*
 * Flattens a Vector of groups, each a Vector of two-element pairs, into one Hashtable mapping each
 * pair's first element to its second, and compares two such maps by their contents.
 */
package com.fensatia.sdk.internal;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class StringPairMap {
    public final Hashtable pairs = new Hashtable();

    public StringPairMap(Vector v) {
        Enumeration groups = v.elements();
        while (groups.hasMoreElements()) {
            Vector group = (Vector) groups.nextElement();
            for (int i = 0; i < group.size(); i++) {
                Vector pair = (Vector) group.elementAt(i);
                // A pair with any size other than two aborts construction with
                // IllegalArgumentException.
                if (pair.size() != 2) {
                    throw new IllegalArgumentException("badly sized pair");
                }
                // A repeated key keeps the value from the later pair, and Hashtable rejects null
                // keys or values with NullPointerException.
                this.pairs.put(pair.elementAt(0), pair.elementAt(1));
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = false;
        if (o instanceof StringPairMap) {
            Dictionary own = this.pairs;
            StringPairMap other = (StringPairMap) o;
            // Maps are equal only when their sizes match and each key here maps to an equal
            // non-null value there; keys are cast to String, so a key of another type throws
            // ClassCastException.
            if (own.size() == other.pairs.size()) {
                Dictionary otherPairs = other.pairs;
                Enumeration keys = own.keys();
                equal = true;
                while (keys.hasMoreElements() && equal) {
                    String key = (String) keys.nextElement();
                    Object value = otherPairs.get(key);
                    equal = value != null && own.get(key).equals(value);
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals for any contents, but it puts every
        // instance in the same hash bucket.
        return 0;
    }
}
