/*
 * Hands a Message2 to the MessageBuilder constructor and declares nothing else.
 */
package com.fensatia.sdk.internal;

public final class WrappedConfig extends MessageBuilder implements StringPairMessageOrBuilder {

    public WrappedConfig(Message2 proto) {
        super(proto);
    }

}
