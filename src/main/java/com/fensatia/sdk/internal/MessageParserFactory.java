/*
 * Binds one Message2 prototype to a parser. Each parseFrom call hands that prototype, the reader
 * and the extension registry to Message2.parsePartialFrom, so the parsed type follows the
 * prototype given at construction.
 */
package com.fensatia.sdk.internal;

/**
 * Parser that delegates to {@link Message2#parsePartialFrom} with a fixed
 * message prototype.
 */
public final class MessageParserFactory extends AbstractInitializer {

    public final Message2 prototype;

    public MessageParserFactory(Message2 Message2) {
        super(0);
        this.prototype = Message2;
    }

    @Override
    public final Message2 parseFrom(CodedInputReader codedInputReader, ExtensionRegistry extensionRegistry)
            throws InvalidMessageException {
        return Message2.parsePartialFrom(this.prototype,
                codedInputReader, extensionRegistry);
    }
}
