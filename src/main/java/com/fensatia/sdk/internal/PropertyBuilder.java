/*
 * Holds a client session's label, id and attempt count as a mutable fluent object: each setter
 * stores its value and returns the same instance for chaining. A null string is stored as an empty
 * string, and an attempt count of 0 falls back to the default of 3. The static guardOffset and
 * guardCounter fields are stepped modulo 128 on each call and shared by all instances.
 */
package com.fensatia.sdk.internal;

import session2.ClientSession;

public final class PropertyBuilder implements ClientSession {
    public static int guardOffset;
    public static int guardCounter = 1;
    public String label = "";
    public String id = "";
    public int attempts = 3;

    /**
     * Takes the builder and the new id packed in an array, the way withParameter passes them. A
     * null id becomes "", so this path never stores null.
     */
    public static PropertyBuilder applyId(Object[] args) {
        PropertyBuilder builder = (PropertyBuilder) args[0];
        String id = (String) args[1];
        int counter = guardCounter;
        guardOffset = (counter + 81) % 128;
        if (id == null) {
            counter += 27;
            guardOffset = counter % 128;
            id = "";
        }
        builder.id = id;
        return builder;
    }

    @Override
    public final String getId() {
        int counter = guardCounter = (guardOffset + 11) % 128;
        String str = this.id;
        guardOffset = (counter + 35) % 128;
        return str;
    }

    /** The name StoreAccessor uses for getId: the push token. */
    public final String getToken() {
        return getId();
    }

    @Override
    public final ClientSession withParameter(String id) {
        Object[] args = {this, id};
        System.identityHashCode(this);
        return applyId(args);
    }

    @Override
    public final PropertyBuilder getItemByName(String label) {
        if (label == null) {
            guardOffset = (guardCounter + 51) % 128;
            label = "";
        }
        this.label = label;
        int state = guardOffset + 105;
        guardCounter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final String getName() {
        int offset = guardOffset;
        String label = this.label;
        int state = offset + 123;
        guardCounter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return label;
    }

    @Override
    public final PropertyBuilder getItem(int i) {
        int offset = guardOffset;
        guardCounter = (offset + 47) % 128;
        if (i == 0) {
            offset += 119;
            guardOffset = ((guardCounter = offset % 128) + 83) % 128;
            i = 3;
        }
        this.attempts = i;
        return this;
    }

    @Override
    public final int size() {
        int state = guardOffset + 5;
        int counter = state % 128;
        guardCounter = counter;
        if (state % 2 == 0) {
            throw null;
        }
        int attempts = this.attempts;
        counter += 21;
        guardOffset = counter % 128;
        return attempts;
    }
}
