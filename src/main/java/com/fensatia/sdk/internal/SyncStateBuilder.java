/*
 * A builder seeded with SyncStateMessage's shared default instance.
 */
package com.fensatia.sdk.internal;

/** The builder of SyncStateMessage. */
public final class SyncStateBuilder extends MessageBuilder {
    public static int setCounter;
    public static int setToggle = 1;

    public SyncStateBuilder() {
        super(SyncStateMessage.DEFAULT_INSTANCE);
    }
}
