package com.fensatia.sdk.internal;

/**
 * Marker type with no members beyond MessageBase.
 */
public interface ProtoMessage extends MessageBase {

    /**
     * A builder of a message; duplicate gives an independent copy.
     */
    interface Builder extends Cloneable {
        MessageBuilder duplicate();
    }
}
