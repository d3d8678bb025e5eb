/*
 * Message with one string field, number 1, whose empty value counts as absent and is neither
 * written nor sized. It supplies the dynamicMethod operations Message2 builds on, with a frozen
 * shared DEFAULT_INSTANCE and a lazily created parser. indexA and indexB are static counters,
 * shared by every instance, that most methods advance modulo 128.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class StringMessage extends Message2 implements ProtoMessage {
    public static int flowSeed;
    public static int flowStep;

    public String value;
    public static final StringMessage DEFAULT_INSTANCE;
    public static volatile MessageParserFactory parser;
    public static int indexA;
    public static int indexB;

    public StringMessage() {
        super();
        // Starts as the empty string, the value that means unset.
        this.value = "";
    }

    @Override
    public final void writeTo(final ProtoWriter writer) {
        final int counter = StringMessage.indexA + 17;
        StringMessage.indexB = counter % 128;
        if (counter % 2 != 0) {
            final boolean empty = this.value.isEmpty();
            final int unused = 67 / 0;
            if (empty) {
                return;
            }
        } else if (this.value.isEmpty()) {
            return;
        }
        final int counter2 = StringMessage.indexB + 17;
        StringMessage.indexA = counter2 % 128;
        final int parity = counter2 % 2;
        // Writes the value as length-delimited field 1.
        writer.writeString(1, this.getValue());
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new StringMessage();
            }
            case IS_INITIALIZED: {
                // Any non-null answer passes Message2.checkInitialized, so this message is always
                // initialized.
                return StringMessage.DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, since the only field is a String.
                return null;
            }
            case NEW_BUILDER: {
                // The builder wraps the default instance, so it starts empty.
                return new ProtoWrapper(StringMessage.DEFAULT_INSTANCE);
            }
            case VISIT: {
                final ValueMerger valueMerger = (ValueMerger) o;
                final StringMessage other = (StringMessage) o2;
                // A non-empty value counts as present. The merger receives both values and both
                // presence flags, and its return value is stored in this.value.
                final boolean hasValue = !this.value.isEmpty();
                final String value = this.value;
                final boolean otherHasValue = !other.value.isEmpty();
                this.value = valueMerger.mergeString(value, other.value, hasValue, otherHasValue);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputReader codedInputReader = (CodedInputReader) o;
                final ExtensionRegistry extensionRegistry = (ExtensionRegistry) o2;
                boolean b = false;
                while (!b) {
                    try {
                        // Tag 0 ends the input. Tag 10 is field 1 with wire type 2, (1 << 3) | 2,
                        // and is read as a string, so a repeated field 1 keeps the last value.
                        // Other tags are skipped, and a false result from skipField stops the
                        // loop.
                        final int tag = codedInputReader.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.value = codedInputReader.readString();
                                continue;
                            }
                            if (codedInputReader.skipField(tag)) {
                                continue;
                            }
                        }
                        b = true;
                    } catch (InvalidMessageException ex3) {
                        // Errors leave wrapped in a RuntimeException; Message2.parsePartialFrom
                        // unwraps the InvalidMessageException inside, including the one built here
                        // from an IOException's message.
                        throw new RuntimeException(ex3);
                    } catch (IOException ex4) {
                        throw new RuntimeException(new InvalidMessageException(ex4.getMessage()));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                // Falls through to the final return of DEFAULT_INSTANCE, as MERGE_FROM_STREAM does
                // after its loop.
                break;
            case GET_PARSER: {
                // Double-checked locking: the volatile field lets the unlocked first read see a
                // fully built parser, and the second check under the lock stops two threads from
                // each creating one.
                if (StringMessage.parser == null) {
                    synchronized (StringMessage.class) {
                        if (StringMessage.parser == null) {
                            StringMessage.parser = new MessageParserFactory(StringMessage.DEFAULT_INSTANCE);
                        }
                    }
                }
                return StringMessage.parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return StringMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final int getId() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        // -1 means not computed yet; a cached size is returned at once.
        if (memoizedSerializedSize != -1) {
            StringMessage.indexB = (StringMessage.indexA + 75) % 128;
            return memoizedSerializedSize;
        }
        // An empty value sizes to 0, matching writeTo, which writes nothing for it.
        final boolean empty = this.value.isEmpty();
        int stringFieldSize = 0;
        if (!empty) {
            final int counter = StringMessage.indexA + 81;
            StringMessage.indexB = counter % 128;
            if (counter % 2 != 0) {
                ProtoWriter.stringFieldSize(0, this.getValue());
            } else {
                stringFieldSize = ProtoWriter.stringFieldSize(1, this.getValue());
            }
        }
        this.memoizedSerializedSize = stringFieldSize;
        return stringFieldSize;
    }

    public final String getValue() {
        final int counter = StringMessage.indexA = (StringMessage.indexB + 109) % 128;
        final String value = this.value;
        final int counter2 = counter + 113;
        StringMessage.indexB = counter2 % 128;
        if (counter2 % 2 != 0) {
            throw null;
        }
        return value;
    }


    static {
        // The default instance is built and frozen once at class load; NEW_BUILDER, GET_PARSER and
        // the fall-through cases hand it out.
        StringMessage.indexA = 1;
        (DEFAULT_INSTANCE = new StringMessage()).makeImmutable();
        final int counter = StringMessage.indexB + 119;
        StringMessage.indexA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    public static MessageParser getParser() {
        StringMessage.indexA = (StringMessage.indexB + 93) % 128;
        // Goes through the default instance, so every caller shares the single parser that
        // GET_PARSER creates.
        final MessageParser parserForType = StringMessage.DEFAULT_INSTANCE.getParserForType();
        StringMessage.indexB = (StringMessage.indexA + 37) % 128;
        return parserForType;
    }

    /** The name the readers of its parent messages use for getParser. */
    public static MessageParser parser() {
        return getParser();
    }
}
