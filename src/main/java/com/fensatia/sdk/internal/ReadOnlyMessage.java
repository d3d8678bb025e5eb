/*
 * MessageBuilder over a given Message2 that is also a TaggedMessage; it adds nothing of its own.
 */
package com.fensatia.sdk.internal;

public final class ReadOnlyMessage extends MessageBuilder implements TaggedMessage {
    public ReadOnlyMessage(Message2 message) {
        super(message);
    }
}
