/*
 * A protobuf message holding one string key at field 1 and one string value at field 2. getId
 * computes and caches the encoded size, writeTo emits only non-empty strings, and dynamicMethod
 * answers Message2's lifecycle requests, reading fields from a stream in MERGE_FROM_STREAM. The
 * single defaultInstance, frozen at class load, backs parsing and the lazily created parser.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Message with a string key (field 1) and a string value (field 2): one entry of a
 * DefaultMessageFallback group. Empty strings are the defaults and are not written.
 */
public final class DefaultMessageOne extends Message2 {
    public static final DefaultMessageOne defaultInstance;
    public static volatile MessageParserFactory parser;
    public String key = "";
    public String value = "";

    static {
        DefaultMessageOne message = new DefaultMessageOne();
        defaultInstance = message;
        message.makeImmutable();
    }

    /**
     * Asks the shared default instance, so no message object of the caller's own is needed to get
     * a parser.
     */
    public static MessageParser parser() {
        return defaultInstance.getParserForType();
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // An empty string is the default and is left out; getId below skips the same cases, and
        // the two must agree or the buffer sized from getId will not match the bytes written.
        if (!this.key.isEmpty()) {
            output.writeString(1, this.key);
        }
        if (!this.value.isEmpty()) {
            output.writeString(2, this.value);
        }
    }

    @Override
    public final int getId() {
        // Returns the cached size when it is not -1; for key "ab" and an empty value the size is
        // one tag byte, one length byte and two data bytes, 4 in all.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.key.isEmpty()) {
            size += ProtoWriter.stringFieldSize(1, this.key);
        }
        if (!this.value.isEmpty()) {
            size += ProtoWriter.stringFieldSize(2, this.value);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DefaultMessageOne();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new GenericProtoMessage(1);
            case VISIT: {
                ValueMerger merger = (ValueMerger) arg0;
                DefaultMessageOne other = (DefaultMessageOne) arg1;
                // Each string is merged with a presence flag that counts only a non-empty string
                // as set, so an empty string in either message counts as unset.
                this.key = merger.mergeString(this.key, other.key, !this.key.isEmpty(), !other.key.isEmpty());
                this.value = merger.mergeString(this.value, other.value, !this.value.isEmpty(), !other.value.isEmpty());
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputReader input = (CodedInputReader) arg0;
                try {
                    while (true) {
                        int tag = input.readTag();
                        // Tag 10 is field 1 and tag 18 field 2, both length-delimited; tag 0 ends
                        // the input, and unknown fields are skipped until skipField returns false.
                        if (tag == 10) {
                            this.key = input.readString();
                        } else if (tag == 18) {
                            this.value = input.readString();
                        } else if (tag == 0 || !input.skipField(tag)) {
                            break;
                        }
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e instanceof InvalidMessageException ? e : new InvalidMessageException(e.getMessage()));
                }
                return defaultInstance;
            }
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Created once under the class lock; the volatile read outside it lets later calls
                // skip locking.
                if (parser == null) {
                    synchronized (DefaultMessageOne.class) {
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
