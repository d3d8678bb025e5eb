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

    /**
     * The entries of a name written as "CN=value,O=value": one per comma, each a symbol of this
     * style (any case) or a dotted type, "=" and the value (a backslash escapes the next char).
     */
    public final PayloadReader[] parse(String name) {
        java.util.ArrayList entries = new java.util.ArrayList();
        StringBuilder part = new StringBuilder();
        for (int i = 0; i <= name.length(); i++) {
            char c = i < name.length() ? name.charAt(i) : ',';
            if (c == '\\' && i + 1 < name.length()) {
                part.append(c).append(name.charAt(++i));
            } else if (c == ',') {
                entries.add(entry(part.toString()));
                part.setLength(0);
            } else {
                part.append(c);
            }
        }
        return (PayloadReader[]) entries.toArray(new PayloadReader[0]);
    }

    private PayloadReader entry(String text) {
        int equals = text.indexOf('=');
        if (equals <= 0) {
            throw new IllegalArgumentException("badly formatted directory string");
        }
        String type = text.substring(0, equals).trim();
        ObjectIdentifier oid = null;
        for (java.util.Iterator it = symbols.entrySet().iterator(); it.hasNext(); ) {
            java.util.Map.Entry symbol = (java.util.Map.Entry) it.next();
            if (((String) symbol.getValue()).equalsIgnoreCase(type)) {
                oid = (ObjectIdentifier) symbol.getKey();
            }
        }
        if (oid == null) {
            oid = new ObjectIdentifier(type.toUpperCase().startsWith("OID.") ? type.substring(4) : type);
        }
        String value = text.substring(equals + 1).trim().replaceAll("\\\\(.)", "$1");
        return new PayloadReader(oid, new LiteralBytes(value));
    }

    private void symbol(String oid, String symbol) {
        symbols.put(new ObjectIdentifier(oid), symbol);
    }
}
