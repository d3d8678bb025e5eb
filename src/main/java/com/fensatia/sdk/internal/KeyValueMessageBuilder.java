/*
 * Builds KeyValueMessage instances; all building behaviour comes from MessageBuilder.
 */
package com.fensatia.sdk.internal;

/** The builder of KeyValueMessage. */
public final class KeyValueMessageBuilder extends MessageBuilder {

    public KeyValueMessageBuilder(Message2 message) {
        super(message);
    }
}
