/*
 * Holds one bytes value as field 1 and writes it only when it is non-empty. Its encoded size is
 * cached after the first computation. When parsing, each tag-10 record replaces the value read
 * before it. dynamicMethod is the single point through which the runtime creates, merges and
 * parses messages and gets the parser. The default instance is built once, in the static
 * initializer.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A forward-sync state check: the digest over the ids of the stored entries (field 1, bytes),
 * which the server compares with its own.
 */
public final class SyncStateMessage extends Message2 {
    public static final SyncStateMessage DEFAULT_INSTANCE;
    public static volatile MessageParserFactory parser;
    public static int buildCounter;
    public static int buildToggle = 1;
    public ByteString bytes = ByteString.EMPTY;

    static {
        SyncStateMessage message = new SyncStateMessage();
        DEFAULT_INSTANCE = message;
        message.makeImmutable();
    }

    public final void setBytes(ByteString value) {
        // getClass() on null throws NullPointerException, so a null value is rejected before it is
        // stored.
        value.getClass();
        this.bytes = value;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Empty bytes is the default and is left out, so a message with no bytes encodes to zero
        // bytes.
        if (this.bytes.size() != 0) {
            output.writeNested(1, this.bytes);
        }
    }

    @Override
    public final int getId() {
        // -1 means the size has not been computed yet; a cached size is returned unchanged even if
        // bytes is replaced later.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Under standard protobuf sizing, a 32-byte value costs 1 tag byte + 1 length byte + 32 =
        // 34.
        size = this.bytes.size() != 0 ? ProtoWriter.nestedFieldSize(1, this.bytes) : 0;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncStateMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new SyncStateBuilder();
            case VISIT: {
                SyncStateMessage other = (SyncStateMessage) arg1;
                // Each side's value goes to the visitor with a presence flag that is true only
                // when the value is non-empty.
                this.bytes = ((ValueMerger) arg0).mergeMessage(this.bytes.size() != 0, this.bytes, other.bytes.size() != 0, other.bytes);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputReader input = (CodedInputReader) arg0;
                try {
                    while (true) {
                        int tag = input.readTag();
                        if (tag == 10) {
                            // If field 1 appears more than once, only the last value read is kept.
                            this.bytes = input.readBytes();
                        } else if (tag == 0 || !input.skipField(tag)) {
                            break;
                        }
                    }
                } catch (IOException e) {
                    // Any read failure that is not already an InvalidMessageException is wrapped
                    // in one and thrown unchecked.
                    throw new RuntimeException(e instanceof InvalidMessageException ? e : new InvalidMessageException(e.getMessage()));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Built lazily under the class lock and shared by all callers after that.
                if (parser == null) {
                    synchronized (SyncStateMessage.class) {
                        if (parser == null) {
                            parser = new MessageParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
