/*
 * MessageBuilder subclass that passes its message to the superclass and adds
 * ExtendedMarkerInterface.
 */
package com.fensatia.sdk.internal;

public final class WrapperImpl extends MessageBuilder implements ExtendedMarkerInterface {
    public WrapperImpl(Message2 message) {
        super(message);
    }
}
