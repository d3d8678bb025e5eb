/*
 * Takes the sender ID of a SenderIdProvider as name and the text of a ResettableText as current,
 * both once at construction, with mode fixed at 1. hasContent resets the sink's counters first and
 * then answers from current, giving false when current is empty.
 */
package com.fensatia.sdk.internal;

public final class TextField implements FieldState {
    public static int flowMix;
    public static int flowSeed;

    public static int slot;

    public static int counter = 1;

    /**
     * The same object whose text seeds current; hasContent resets it on every call.
     */
    public final ResettableText textSink;

    public final String name;

    /**
     * Copied from the sink's text at construction and not read from the sink again by this class,
     * so it keeps the text present at that time.
     */
    public String current;

    public final int mode;

    public TextField(SenderIdProvider senderIdProvider, ResettableText resettableText, CounterHolder3 counterHolder) {
        this.textSink = resettableText;
        int i = SenderIdProvider.counterA + 93;
        SenderIdProvider.counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        this.name = senderIdProvider.senderId;
        int i1 = ResettableText.resetSeed + 91;
        ResettableText.resetCount = i1 % 128;
        String text;
        if (i1 % 2 != 0) {
            text = resettableText.text;
            int i2 = 74 / 0;
        } else {
            text = resettableText.text;
        }
        this.current = text;
        int i2 = CounterHolder3.counter + 53;
        CounterHolder3.slot = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 55 / 0;
        }
        this.mode = 1;
    }

    /**
     * Resets the sink's counters and tests whether current has text. current is kept, as
     * buildSessionData reads it after this test.
     */
    public final boolean hasContent() {
        int i = counter + 99;
        slot = i % 128;
        ResettableText sink = this.textSink;
        if (i % 2 != 0) {
            sink.reset();
            int i2 = 76 / 0;
        } else {
            // Both branches reset the sink before current's length is tested, so the reset happens
            // even when the answer is false.
            sink.reset();
        }
        counter = (slot + 123) % 128;
        Boolean result;
        // An empty current leads to false.
        if (current.length() > 0) {
            int i2 = slot + 81;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                result = Boolean.TRUE;
            } else {
                result = Boolean.FALSE;
            }
        } else {
            int i2 = counter + 123;
            slot = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            result = Boolean.FALSE;
        }
        return result;
    }
}
