/*
 * Builder that passes the message it wraps straight to MessageBuilder.
 */
package com.fensatia.sdk.internal;

/** The builder of BooleanFlagMessage. */
public final class BooleanFlagMessageBuilder extends MessageBuilder {

    public BooleanFlagMessageBuilder(Message2 message) {
        super(message);
    }
}
