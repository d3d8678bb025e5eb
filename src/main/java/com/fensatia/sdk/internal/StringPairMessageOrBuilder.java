package com.fensatia.sdk.internal;

/** Message-or-builder marker of one message type: declares nothing beyond ValueProvider. */
public interface StringPairMessageOrBuilder extends ValueProvider {
}
