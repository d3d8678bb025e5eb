package com.fensatia.sdk.internal;

/**
 * Marker type with no members beyond MessageBase.
 */
public interface ProtoMessage extends MessageBase {

    /** Parses bytes into a message of the default instance's type (Message2.parseFrom). */
    static Message2 parseFrom(Message2 defaultInstance, ByteString bytes) {
        return Message2.parseFrom(defaultInstance, bytes);
    }

    /**
     * A builder of a message; duplicate gives an independent copy.
     */
    interface Builder extends Cloneable {
        MessageBuilder duplicate();
    }
}
