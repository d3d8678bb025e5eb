/*
 * Protobuf-style message with a single int32 field numbered 1, kept in value_ and left off the
 * wire when it is zero. writeTo encodes that field, and getId computes its serialized size and
 * memoizes it in memoizedSerializedSize. dynamicMethod serves the runtime's operations: new
 * instances, merging, parsing from a stream and a lazily created parser. The static block builds
 * the immutable default instance. The methods also update initCounter, staticCounter and the
 * GuardCounters fields, and several paths throw NullPointerException or ArithmeticException
 * depending on those counters' parity.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class IntValueMessage extends Message2 implements SyncEnvelope {
    public static final IntValueMessage defaultInstance;
    public static volatile MessageParserFactory parser;
    public static int initCounter = 0;
    public static int staticCounter = 1;
    public int value_; // field 1

    public IntValueMessage() {
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        Object[] args = new Object[]{this, writer};
        System.identityHashCode(this);
        IntValueMessage message = (IntValueMessage) args[0];
        ProtoWriter output = (ProtoWriter) args[1];
        // Only a nonzero value is written. The field number passed to writeInt32 depends on
        // staticCounter + 119: with staticCounter 1 the sum is 120, which is even, so field 1 is
        // used.
        int value = message.value_;
        int guard = GuardCounters.cursor + 29;
        GuardCounters.index = guard % 128;
        if (guard % 2 == 0) {
            throw null;
        }
        if (value != 0) {
            int counter = staticCounter + 119;
            initCounter = counter % 128;
            if (counter % 2 != 0) {
                output.writeInt32(0, value);
            } else {
                output.writeInt32(1, value);
            }
        }
        int counter = staticCounter + 15;
        initCounter = counter % 128;
        if (counter % 2 != 0) {
            // Integer division by zero throws ArithmeticException whenever staticCounter + 15 is
            // odd, after the field has already been written.
            int trap = 92 / 0;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object object, Object object2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IntValueMessage();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new GenericProtoMessage(11);
            case VISIT:
                // Merges through ValueMerger, passing for each side whether its value is nonzero,
                // which is the only presence signal this field has.
                ValueMerger merger = (ValueMerger) object;
                IntValueMessage other = (IntValueMessage) object2;
                boolean hasValue = this.value_ != 0;
                boolean otherHasValue = (other.value_ != 0);
                this.value_ = merger.mergeInt(this.value_, other.value_, hasValue, otherHasValue);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputReader input = (CodedInputReader) object;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) object2;
                boolean parsingComplete = false;
                while (!parsingComplete) {
                    try {
                        // Tag 8 is field 1 with varint wire type, (1 << 3) | 0. Tag 0 marks the
                        // end of input. Other tags are skipped, and a false return from skipField
                        // also ends parsing.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                value_ = input.readInt32();
                                continue;
                            }
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        parsingComplete = true;
                    } catch (InvalidMessageException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidMessageException(e.getMessage()));
                    }
                }
                return defaultInstance;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser, even
                // when several threads make the first call at once.
                if (parser == null) {
                    synchronized (IntValueMessage.class) {
                        if (parser == null) {
                            parser = new MessageParserFactory(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public final int getId() {
        int size = this.memoizedSerializedSize;

        // A cached value other than -1 is returned directly, because -1 marks a size that has not
        // been computed yet.
        if (size != -1) {
            int counter = staticCounter + 119;
            initCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return size;
        }

        int value = this.value_;
        int guard = GuardCounters.cursor + 29;
        GuardCounters.index = guard % 128;
        if (guard % 2 == 0) {
            throw null;
        }

        if (value != 0) {
            // A zero value has size 0, matching writeTo, which writes nothing for it.
            size = ProtoWriter.int32FieldSize(1, value);
        } else {
            size = 0;
        }
        memoizedSerializedSize = size;
        staticCounter = (initCounter + 75) % 128;
        return size;
    }

    static {
        defaultInstance = new IntValueMessage();
        defaultInstance.makeImmutable();
        int counter = initCounter + 27;
        staticCounter = counter % 128;

        // Starting from initCounter 0, counter is 27, which is odd, so staticCounter becomes 27
        // and the division below is skipped.
        if (counter % 2 == 0) {
            int trap = 78 / 0;
        }
    }
}
