/*
 * Builder of MessageWrapper messages, handing MessageWrapper's default instance to MessageBuilder.
 */
package com.fensatia.sdk.internal;

/** The builder of MessageWrapper. */
public final class MessageWrapperBuilder extends MessageBuilder {

    public MessageWrapperBuilder() {
        super(MessageWrapper.DEFAULT_INSTANCE);
    }
}
