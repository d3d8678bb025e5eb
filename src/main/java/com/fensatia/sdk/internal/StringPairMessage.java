/*
 * A protocol-buffer style message with two string fields, numbered 1 and 2, that default to empty
 * strings and are left off the wire when empty. dynamicMethod is the single entry point that
 * MessageBuilder and the parser use to create instances, merge, parse from a CodedInputReader, and
 * fetch the default instance or the lazily built parser. getId returns the serialized size and
 * memoizes it in memoizedSerializedSize. writeTo emits the same non-empty fields, so the two must
 * agree on which fields count.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class StringPairMessage extends Message2 implements CompositeMarker {
    /**
     * Shared frozen instance made in the static block; returned for GET_DEFAULT_INSTANCE, for
     * IS_INITIALIZED and after parsing.
     */
    public static final StringPairMessage DEFAULT_INSTANCE;
    /**
     * Built once, on the first GET_PARSER, under the class lock; volatile so the double-checked
     * read sees a fully built factory.
     */
    public static volatile MessageParserFactory PARSER;
    public static int dataCounter;
    public static int dataSlot = 1;
    /**
     * Field 1; empty means unset, which both writeTo and getId skip.
     */
    public String firstValue_ = "";
    public String secondValue_ = "";

    static {
        StringPairMessage protoMessage = new StringPairMessage();
        DEFAULT_INSTANCE = protoMessage;
        // Frozen at class load so every caller can share it.
        protoMessage.makeImmutable();
        int next = dataSlot + 15;
        dataCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser parser() {
        dataSlot = (dataCounter + 91) % 128;
        MessageParser parserForType = DEFAULT_INSTANCE.getParserForType();
        dataSlot = (dataCounter + 1) % 128;
        return parserForType;
    }

    @Override // com.fensatia.sdk.internal.Message2
    public final void writeTo(ProtoWriter output) {
        int next = dataCounter + 9;
        dataSlot = next % 128;
        if (next % 2 == 0) {
            this.firstValue_.isEmpty();
            throw null;
        }
        // Empty strings are skipped, so a message with both fields empty writes zero bytes,
        // matching the zero size getId computes.
        if (!this.firstValue_.isEmpty()) {
            output.writeString(1, getFirstValue());
            dataSlot = (dataCounter + 99) % 128;
        }
        if (!this.secondValue_.isEmpty()) {
            dataSlot = (dataCounter + 27) % 128;
            output.writeString(2, getSecondValue());
        }
    }

    @Override // com.fensatia.sdk.internal.Message2
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int done = 0;
        Object result = this;
        // result starts as this, so cases that only change state, such as VISIT, return the
        // message itself.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                result = new StringPairMessage();
                break;
            // MessageBuilder.checkIsInitialized treats any non-null answer as initialized; this
            // type returns DEFAULT_INSTANCE, so every build passes.
            case IS_INITIALIZED:
                result = DEFAULT_INSTANCE;
                break;
            case MAKE_IMMUTABLE:
                result = null;
                break;
            case NEW_BUILDER:
                result = new GenericProtoMessage(7);
                break;
            case VISIT: {
                ValueMerger merger = (ValueMerger) arg0;
                StringPairMessage other = (StringPairMessage) arg1;
                // The merger chooses each field from both values and their non-empty flags; e.g.
                // an empty field merged with "a" calls mergeString("", "a", false, true).
                this.firstValue_ = merger.mergeString(this.firstValue_, other.firstValue_, !this.firstValue_.isEmpty(), !other.firstValue_.isEmpty());
                this.secondValue_ = merger.mergeString(this.secondValue_, other.secondValue_, !this.secondValue_.isEmpty(), !other.secondValue_.isEmpty());
                break;
            }
            case MERGE_FROM_STREAM: {
                CodedInputReader input = (CodedInputReader) arg0;
                ExtensionRegistry extensions = (ExtensionRegistry) arg1;
                while (done == 0) {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2) and 18 is field 2
                        // likewise; a tag of 0 means end of input and stops the loop.
                        int nextTag = input.readTag();
                        if (nextTag != 0) {
                            if (nextTag == 10) {
                                this.firstValue_ = input.readString();
                                continue;
                            }
                            if (nextTag == 18) {
                                this.secondValue_ = input.readString();
                                continue;
                            }
                            // Unknown fields are skipped; a false result from skipField ends the
                            // loop just as tag 0 does.
                            if (input.skipField(nextTag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidMessageException e) {
                        // Parse failures surface as RuntimeException, with an IOException first
                        // wrapped in InvalidMessageException that keeps its message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidMessageException(e2.getMessage()));
                    }
                }
            }
            // parsing falls through and returns the default instance
            case GET_DEFAULT_INSTANCE:
                result = DEFAULT_INSTANCE;
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (StringPairMessage.class) {
                        if (PARSER == null) {
                            PARSER = new MessageParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                result = PARSER;
                break;
            default:
                // A MethodToInvoke constant without a case here throws rather than returning this.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    @Override // com.fensatia.sdk.internal.Message2
    public final int getId() {
        int slot = dataSlot;
        dataCounter = (slot + 99) % 128;
        int memoized = this.memoizedSerializedSize;
        int size = 0;
        // A value other than -1 is returned as is; nothing in this class resets it, so the size
        // reflects the fields at the first call.
        if (memoized != -1) {
            slot += 91;
            dataCounter = slot % 128;
            if (slot % 2 != 0) {
                int ignored = 84 / 0;
            }
            return memoized;
        }
        if (!this.firstValue_.isEmpty()) {
            // size starts at 0, so field 1 is assigned and field 2 added; with both fields empty
            // the result is 0.
            size = ProtoWriter.stringFieldSize(1, getFirstValue());
        }
        if (!this.secondValue_.isEmpty()) {
            size += ProtoWriter.stringFieldSize(2, getSecondValue());
        }
        this.memoizedSerializedSize = size;
        dataCounter = (dataSlot + 119) % 128;
        return size;
    }

    public final String getFirstValue() {
        int next = dataCounter + 3;
        dataSlot = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.firstValue_;
    }

    /** The name MessageMapper uses: args[0] is the message. */
    public static String getFirstValue(Object[] args) {
        return ((StringPairMessage) args[0]).getFirstValue();
    }

    public final String getSecondValue() {
        int slot = dataSlot = (dataCounter + 119) % 128;
        String str = this.secondValue_;
        dataCounter = (slot + 29) % 128;
        return str;
    }
}
