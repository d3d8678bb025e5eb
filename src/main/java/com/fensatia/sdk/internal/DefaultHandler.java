/*
 * Final TransportEvent that adds nothing to MessageBuilder beyond passing its Message2 up.
 */
package com.fensatia.sdk.internal;

public final class DefaultHandler extends MessageBuilder implements TransportEvent {

    public DefaultHandler(Message2 message) {
        super(message);
    }
}
