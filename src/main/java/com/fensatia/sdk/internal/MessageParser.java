/*
 * Contract for reading one Message2 from a CodedInputReader with an ExtensionRegistry, failing
 * with InvalidMessageException.
 */
package com.fensatia.sdk.internal;

public interface MessageParser<MessageType> {
    Message2 parseFrom(CodedInputReader codedInputReader, ExtensionRegistry extensionRegistry) throws InvalidMessageException;
}
