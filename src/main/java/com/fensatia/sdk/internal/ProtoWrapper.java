/*
 * A builder that only passes its Message2 to MessageBuilder and adds nothing of its own.
 */
package com.fensatia.sdk.internal;

public final class ProtoWrapper extends MessageBuilder implements ProtoMessage.Builder {

    public ProtoWrapper(Message2 Message2) {
        super(Message2);
    }
}
