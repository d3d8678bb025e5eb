/*
 * A protobuf-style message with seven fields whose writing, sizing, merging and parsing all follow
 * one field table. writeTo emits a field only when it differs from its default. getId computes the
 * matching byte count once and caches it. dynamicMethod serves the runtime's lifecycle requests:
 * new instance, freeze, merge, parse from a stream, default instance and parser. One frozen
 * default instance is built at class load and shared by parseFrom, the parser factory and the
 * stream-merge case, and the parser is made lazily on the first GET_PARSER request.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * The message a stored SignedToken carries in its signature for a call to action or a pending
 * auth: its state (field 1), title (2), text (3), name/value pages (4, StringPairMessage),
 * creation time (5), expiry time (6) and payload (7, the ConfigMessage of a pending auth).
 */
public final class AuthMessage extends Message2 {
    /**
     * Built and frozen once in the static block; parseFrom hands it to Message2.parseFrom as the
     * prototype, MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE return it, and the parser factory is
     * made over it.
     */
    public static final AuthMessage defaultInstance;
    /**
     * volatile so that the double-checked creation under GET_PARSER publishes a fully built
     * factory to other threads.
     */
    public static volatile MessageParserFactory parser;
    public int state;
    public String title = "";
    public String text = "";
    /**
     * Starts as the shared EMPTY list; the parse loop swaps in a new list from findItem before
     * adding when values() reports false, so parsed pages do not go into the shared one.
     */
    public CompactList pages = LockableList2.EMPTY;
    public long timestamp;
    public long expiryTimestamp;
    public ByteString payload = ByteString.EMPTY;

    static {
        AuthMessage message = new AuthMessage();
        defaultInstance = message;
        message.makeImmutable();
    }

    public static AuthMessage parseFrom(ByteString bytes) {
        return (AuthMessage) Message2.parseFrom(defaultInstance, bytes);
    }

    /** The name LongValueProvider uses for parseFrom. */
    public static AuthMessage parse(ByteString bytes) {
        return parseFrom(bytes);
    }

    /** args[0] is an AuthMessage; the one value read through here is its payload. */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The three int arguments play no part; only args[0] is read.
        return ((AuthMessage) args[0]).payload;
    }

    public final MessageState getState() {
        // state keeps the raw enum number read from the wire and is converted on each call, so a
        // number MessageState does not list is still stored.
        return MessageState.forNumber(this.state);
    }

    /** The name MessageMapper uses for getState. */
    public final MessageState getMessageState() {
        return getState();
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getExpiryTimestamp() {
        return this.expiryTimestamp;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // A field is written only when it holds a non-default value (0, empty text or empty
        // bytes), so a fresh message writes nothing; getId tests the same conditions, and the two
        // must stay in step or the size will not match these bytes.
        if (this.state != 0) {
            output.writeInt32(1, this.state);
        }
        if (!this.title.isEmpty()) {
            output.writeString(2, this.title);
        }
        if (!this.text.isEmpty()) {
            output.writeString(3, this.text);
        }
        // Each page is its own field-4 record, in list order; an empty list writes none.
        for (int i = 0; i < this.pages.size(); i++) {
            output.writeMessage(4, (MessageBase) this.pages.get(i));
        }
        if (this.timestamp != 0L) {
            output.writeInt64(5, this.timestamp);
        }
        if (this.expiryTimestamp != 0L) {
            output.writeInt64(6, this.expiryTimestamp);
        }
        if (this.payload.size() != 0) {
            output.writeNested(7, this.payload);
        }
    }

    @Override
    public final int getId() {
        // -1 means not yet computed; once set, the cached size is returned without looking at the
        // fields again, so field changes after the first call do not alter the result.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.state != 0) {
            size += ProtoWriter.int32FieldSize(1, this.state);
        }
        if (!this.title.isEmpty()) {
            size += ProtoWriter.stringFieldSize(2, this.title);
        }
        if (!this.text.isEmpty()) {
            size += ProtoWriter.stringFieldSize(3, this.text);
        }
        for (int i = 0; i < this.pages.size(); i++) {
            size += ProtoWriter.messageFieldSize(4, (MessageBase) this.pages.get(i));
        }
        if (this.timestamp != 0L) {
            size += ProtoWriter.int64FieldSize(5, this.timestamp);
        }
        if (this.expiryTimestamp != 0L) {
            size += ProtoWriter.int64FieldSize(6, this.expiryTimestamp);
        }
        if (this.payload.size() != 0) {
            size += ProtoWriter.nestedFieldSize(7, this.payload);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthMessage();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Only the pages list is acted on when the message is frozen; the other fields
                // hold plain values.
                this.pages.flush();
                return null;
            case NEW_BUILDER:
                return new GenericProtoMessage(3);
            case VISIT: {
                ValueMerger merger = (ValueMerger) arg0;
                AuthMessage other = (AuthMessage) arg1;
                // Each merge call gets both values and whether each side is set (non-default);
                // mergeLong and mergeMessage take each flag before its value, while mergeInt and
                // mergeString take both values first and the flags after.
                this.state = merger.mergeInt(this.state, other.state, this.state != 0, other.state != 0);
                this.title = merger.mergeString(this.title, other.title, !this.title.isEmpty(), !other.title.isEmpty());
                this.text = merger.mergeString(this.text, other.text, !this.text.isEmpty(), !other.text.isEmpty());
                this.pages = merger.mergeList(this.pages, other.pages);
                this.timestamp = merger.mergeLong(this.timestamp != 0L, this.timestamp, other.timestamp != 0L, other.timestamp);
                this.expiryTimestamp = merger.mergeLong(this.expiryTimestamp != 0L, this.expiryTimestamp, other.expiryTimestamp != 0L, other.expiryTimestamp);
                this.payload = merger.mergeMessage(this.payload.size() != 0, this.payload, other.payload.size() != 0, other.payload);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputReader input = (CodedInputReader) arg0;
                ExtensionRegistry registry = (ExtensionRegistry) arg1;
                try {
                    while (true) {
                        // A tag is field number times 8 plus wire type: 8 is field 1 as a varint;
                        // 18, 26, 34 and 58 are fields 2, 3, 4 and 7 length-delimited (4*8+2 =
                        // 34); 40 and 48 are fields 5 and 6 as varints.
                        int tag = input.readTag();
                        if (tag == 8) {
                            this.state = input.readEnum();
                        } else if (tag == 18) {
                            this.title = input.readString();
                        } else if (tag == 26) {
                            this.text = input.readString();
                        } else if (tag == 34) {
                            // findItem is asked for room for 10 entries when the list is empty,
                            // otherwise twice its size, so 5 pages give 10, before the parsed page
                            // is added.
                            if (!this.pages.values()) {
                                int size = this.pages.size();
                                this.pages = this.pages.findItem(size == 0 ? 10 : size * 2);
                            }
                            this.pages.add(input.readMessage(StringPairMessage.parser(), registry));
                        } else if (tag == 40) {
                            this.timestamp = input.readInt64();
                        } else if (tag == 48) {
                            this.expiryTimestamp = input.readInt64();
                        } else if (tag == 58) {
                            this.payload = input.readBytes();
                        } else if (tag == 0 || !input.skipField(tag)) {
                            break;
                        }
                    }
                } catch (IOException e) {
                    // Read errors surface unchecked and always carry an InvalidMessageException;
                    // other IOExceptions are rewrapped by their message.
                    throw new RuntimeException(e instanceof InvalidMessageException ? e : new InvalidMessageException(e.getMessage()));
                }
                return defaultInstance;
            }
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // The lock is taken only while no parser exists, and the second test inside it
                // stops two threads from each making one.
                if (parser == null) {
                    synchronized (AuthMessage.class) {
                        if (parser == null) {
                            parser = new MessageParserFactory(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                // Any request not handled above throws.
                throw new UnsupportedOperationException();
        }
    }
}
