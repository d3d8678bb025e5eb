/*
 * A protobuf message with three fields: type as an int at field 1, id as bytes at field 2 and body
 * as bytes at field 3. Reading goes through parseFrom, which hands the shared frozen
 * defaultInstance to Message2.parseFrom, while dynamicMethod answers Message2's lifecycle
 * requests. Writing sizes the message with getId, which caches its result, then fills a buffer of
 * exactly that size in writeTo. A field at its default (0 or empty) is neither counted nor
 * written, so the checks in getId and writeTo must stay alike.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * The SDK push message that arrives base64-encoded in the push's "fensatia" header: its type
 * (field 1, a MessageType code), the id of the service it is for (field 2) and its body (field 3),
 * which the handler of that type parses further.
 */
public final class DefaultMessageEight extends Message2 {
    public static final DefaultMessageEight defaultInstance;
    public static volatile MessageParserFactory parser;
    public static int stateP;
    public static int stateQ;
    public static int cycle;
    public static int phase;
    public int type;
    public ByteString id = ByteString.EMPTY;
    public ByteString body = ByteString.EMPTY;

    static {
        // Built once at class load and frozen; parseFrom, GET_DEFAULT_INSTANCE and the parser all
        // start from this one instance.
        DefaultMessageEight message = new DefaultMessageEight();
        defaultInstance = message;
        message.makeImmutable();
    }

    public static DefaultMessageEight parseFrom(byte[] bytes) throws InvalidMessageException {
        if (false) {
            throw (InvalidMessageException) null;
        }
        return (DefaultMessageEight) Message2.parseFrom(defaultInstance, bytes);
    }

    /** The type of this push; a code no MessageType has gives UNRECOGNIZED. */
    public final MessageType header() {
        // Scans the constants in declaration order, so if two constants shared a code the first
        // one would win.
        for (MessageType messageType : MessageType.values()) {
            if (messageType.code == this.type) {
                return messageType;
            }
        }
        return MessageType.UNRECOGNIZED;
    }

    public final ByteString getPayload() {
        return this.body;
    }

    /** This message encoded. */
    public final ByteString toByteString() {
        // getId returns the encoded size, so the buffer is exactly as long as writeTo needs.
        byte[] bytes = new byte[getId()];
        writeTo(new ProtoWriter(bytes.length, bytes));
        return ByteString.copyFrom(bytes);
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (this.type != 0) {
            output.writeInt32(1, this.type);
        }
        if (this.id.size() != 0) {
            output.writeNested(2, this.id);
        }
        if (this.body.size() != 0) {
            output.writeNested(3, this.body);
        }
    }

    @Override
    public final int getId() {
        // -1 means not yet computed; once stored, the size is reused, so it stays right only while
        // the fields do not change afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.type != 0) {
            size += ProtoWriter.int32FieldSize(1, this.type);
        }
        if (this.id.size() != 0) {
            size += ProtoWriter.nestedFieldSize(2, this.id);
        }
        if (this.body.size() != 0) {
            size += ProtoWriter.nestedFieldSize(3, this.body);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DefaultMessageEight();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new GenericProtoMessage(8);
            case VISIT: {
                ValueMerger merger = (ValueMerger) arg0;
                DefaultMessageEight other = (DefaultMessageEight) arg1;
                this.type = merger.mergeInt(this.type, other.type, this.type != 0, other.type != 0);
                this.id = merger.mergeMessage(this.id.size() != 0, this.id, other.id.size() != 0, other.id);
                this.body = merger.mergeMessage(this.body.size() != 0, this.body, other.body.size() != 0, other.body);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputReader input = (CodedInputReader) arg0;
                try {
                    while (true) {
                        // A tag is the field number times 8 plus the wire type: 8 is field 1 as a
                        // varint, 18 field 2 and 26 field 3 as length-delimited bytes. Tag 0 ends
                        // the input, other tags are skipped, and a false from skipField stops the
                        // loop.
                        int tag = input.readTag();
                        if (tag == 8) {
                            this.type = input.readEnum();
                        } else if (tag == 18) {
                            this.id = input.readBytes();
                        } else if (tag == 26) {
                            this.body = input.readBytes();
                        } else if (tag == 0 || !input.skipField(tag)) {
                            break;
                        }
                    }
                } catch (IOException e) {
                    // Read errors leave as an unchecked exception whose cause is always an
                    // InvalidMessageException, wrapping the original one when it is of another
                    // kind.
                    throw new RuntimeException(e instanceof InvalidMessageException ? e : new InvalidMessageException(e.getMessage()));
                }
                return defaultInstance;
            }
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking: the volatile field lets the unlocked first check see a
                // parser published by another thread, and the lock keeps two threads from both
                // creating one.
                if (parser == null) {
                    synchronized (DefaultMessageEight.class) {
                        if (parser == null) {
                            parser = new MessageParserFactory(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
