package com.fensatia.sdk.internal;

/** The builder of ItemListMessage2. */
public final class ItemListBuilder extends MessageBuilder {

    public ItemListBuilder(Message2 message) {
        super(message);
    }
}
