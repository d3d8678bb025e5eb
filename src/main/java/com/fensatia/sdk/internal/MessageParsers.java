/*
 * Builds an EmptyMessage from an ElementList, sharing one EMPTY_MESSAGE instance for any input
 * whose size is zero or less.
 */
package com.fensatia.sdk.internal;

public final class MessageParsers {
    public static final EmptyMessage EMPTY_MESSAGE = new EmptyMessage();
    public static final ArrayNode EXTENSION_REGISTRY = new ArrayNode();

    public static EmptyMessage parseFrom(ElementList input) {
        if (input.size <= 0) {
            return EMPTY_MESSAGE;
        }

        EmptyMessage result = new EmptyMessage(input);
        result.memoizedSerializedSize = -1;
        return result;
    }
}
