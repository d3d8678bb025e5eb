/*
 * Message builder over a Message2 that is also a ConfigAccessor; the constructor only passes the
 * message on to MessageBuilder.
 */
package com.fensatia.sdk.internal;

public final class InitializingBase extends MessageBuilder implements ConfigAccessor {
    public static int initCounter;
    public static int initSlot;
    public static int flowSeed;
    public static int flowStep = 1;

    public InitializingBase(Message2 message) {
        super(message);
    }
}
