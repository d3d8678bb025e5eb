package com.fensatia.sdk.internal;

/**
 * A message that can report its encoded size (getId) and write itself.
 */
public interface MessageBase extends ValueProvider {
    int getId();

    void writeTo(ProtoWriter output);

    MessageBuilder newBuilderForType();

    MessageBuilder toBuilder();
}
