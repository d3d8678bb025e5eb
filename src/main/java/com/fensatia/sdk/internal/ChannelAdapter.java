/*
 * Final MessageBuilder subclass that also implements ExtendedCodec and passes its Message2
 * directly to the superclass constructor.
 */
package com.fensatia.sdk.internal;

public final class ChannelAdapter extends MessageBuilder implements ExtendedCodec {

    public static int ary = 1;
    public static int Location = 0;

    public ChannelAdapter(Message2 globalMessage) {
        super(globalMessage);
    }
}
