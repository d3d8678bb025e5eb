/*
 * Mutable record describing a server entry, whose identity is its name alone.
 */
package com.fensatia.sdk.internal;

public class ServerEntry {

    public String name;
    public String subject;
    public String issuer;
    public String path;
    public int version;
    public int kind;

    public ServerEntry() {
    }

    @Override
    public final boolean equals(Object o) {
        // Other fields are ignored. A null name makes this method and hashCode throw
        // NullPointerException.
        return o instanceof ServerEntry && ((ServerEntry) o).name.equals(name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    public ServerEntry(int i) {
    }
}
