/*
 * Base builder whose clone returns the subclass's copy, so cloning yields a MessageBuilder.
 */
package com.fensatia.sdk.internal;

public abstract class CloneableBase implements ProtoMessage.Builder {
    public CloneableBase() {
    }

    @Override
    public Object clone() {
        return copy();
    }

    public abstract MessageBuilder copy();

    public CloneableBase(int ignored) {
    }
}
