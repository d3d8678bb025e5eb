package com.fensatia.sdk.internal;

/** A protobuf message that can carry extensions besides its own fields. */
public abstract class ExtendableMessage extends Message2 {
    public FieldSet extensions = new FieldSet();
}
