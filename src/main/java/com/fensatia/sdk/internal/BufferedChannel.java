/*
 * MessageBuilder subclass, also typed as InstanceHolder, built directly from a Message2
 * notification.
 */
package com.fensatia.sdk.internal;

public final class BufferedChannel extends MessageBuilder implements InstanceHolder {

    public BufferedChannel(Message2 notification) {
        super(notification);
    }
}
