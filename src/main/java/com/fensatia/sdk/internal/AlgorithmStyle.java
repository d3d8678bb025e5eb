package com.fensatia.sdk.internal;

import java.util.Hashtable;

/** How X.500 names are written: the symbol of each attribute type (CN, O, ...). */
public final class AlgorithmStyle {
    public static final AlgorithmStyle DEFAULT = new AlgorithmStyle();

    /** ObjectIdentifier to symbol. */
    public final Hashtable symbols = new Hashtable();

    public AlgorithmStyle() {
        symbol("2.5.4.3", "CN");
        symbol("2.5.4.4", "SURNAME");
        symbol("2.5.4.5", "SERIALNUMBER");
        symbol("2.5.4.6", "C");
        symbol("2.5.4.7", "L");
        symbol("2.5.4.8", "ST");
        symbol("2.5.4.9", "STREET");
        symbol("2.5.4.10", "O");
        symbol("2.5.4.11", "OU");
        symbol("2.5.4.12", "T");
        symbol("2.5.4.42", "GIVENNAME");
        symbol("1.2.840.113549.1.9.1", "E");
        symbol("0.9.2342.19200300.100.1.1", "UID");
        symbol("0.9.2342.19200300.100.1.25", "DC");
    }

    /**
     * Two names match when they hold the same entries (same types, same canonical values), in the
     * same order or with the order reversed.
     */
    public final boolean matches(AttributeTypeSet a, AttributeTypeSet b) {
        PayloadReader[] entriesA = a.attributes;
        PayloadReader[] entriesB = b.attributes;
        if (entriesA.length != entriesB.length) {
            return false;
        }
        boolean inOrder = true;
        boolean reversed = true;
        for (int i = 0; i < entriesA.length; i++) {
            inOrder &= NameHelper.sameValue(entriesA[i], entriesB[i]);
            reversed &= NameHelper.sameValue(entriesA[i], entriesB[entriesB.length - 1 - i]);
        }
        return inOrder || reversed;
    }

    private void symbol(String oid, String symbol) {
        symbols.put(new ObjectIdentifier(oid), symbol);
    }
}
