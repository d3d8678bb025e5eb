/*
 * A lite protobuf-style message with four fields: name, type, a nested BooleanFlagMessage2 detail
 * and payload. writeTo writes only the fields that are set, and getId computes the serialized size
 * and caches it. dynamicMethod serves the generic message machinery: it creates instances and
 * builders, lazily builds the shared parser, merges another envelope field by field, and parses
 * fields from a coded stream. The immutable default instance built in the static block underlies
 * builders and parsers, and static counters are stepped modulo 128 on most calls.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Objects;

public final class RequestEnvelope extends Message2 implements InstanceHolder {
    // Rolling counters driving the control-flow checks below.
    public static int sequenceLow = 1;
    public static int sequenceHigh;
    /**
     * The strings start as "", and an empty string counts as unset: writeTo and getId skip it, and
     * the VISIT merge treats it as absent.
     */
    public String name = "";
    public String type = "";
    /**
     * A null detail means unset, and getDetail reports it as BooleanFlagMessage2.DEFAULT_INSTANCE.
     */
    public BooleanFlagMessage2 detail;
    public String payload = "";
    /**
     * Assigned and made immutable in the static block, then shared by every builder and by the
     * parser factory.
     */
    public static final RequestEnvelope defaultInstance;
    /**
     * It is volatile so that the double-checked creation in GET_PARSER publishes a fully built
     * factory to other threads.
     */
    public static volatile MessageParserFactory parser;

    /**
     * Returns the parser obtained from the shared default instance, not the instance itself.
     */
    public static MessageParser getDefaultInstance() {
        int next = sequenceLow + 71;
        sequenceHigh = next % 128;
        MessageParser result;
        if (next % 2 == 0) {
            result = defaultInstance.getParserForType();
        } else {
            result = defaultInstance.getParserForType();
            int astErr = 37 / 0;
        }
        return result;
    }

    public RequestEnvelope() {
    }

    /** The name the SDK's callers use for newBuilder. */
    public static BufferedChannel dispatch(Object[] args, int a, int b, int c) {
        return newBuilder(args, a, b, c);
    }

    public static BufferedChannel newBuilder(Object[] args, int a, int b, int c) {
        // Opaque selector: 1 attaches args[1] as the detail of args[0], anything else creates a builder.
        if ((~(a | ~c) | (~(b | ~a) | ~(c | ~b))) * 904
                + ((~(a | ~c | b) | ~(~a | ~b | c)) * 904 + ((~(~a | c) | ~(~c | b)) * -1808 + (b * -903 + a * 905)))
                != 1) {
            int next = sequenceHigh + 45;
            sequenceLow = next % 128;
            BufferedChannel builder;
            if (next % 2 == 0) {
                // This path returns a builder copied from the default instance through toBuilder,
                // so it starts with every field unset.
                builder = (BufferedChannel) defaultInstance.toBuilder();
                int astErr = 40 / 0;
            } else {
                builder = (BufferedChannel) defaultInstance.toBuilder();
            }
            return builder;
        }
        // The attach path needs args[0] to be a RequestEnvelope and args[1] a BooleanFlagMessage2.
        // It returns null instead of a builder, and a null flag ends in a NullPointerException
        // from throw null.
        RequestEnvelope envelope = (RequestEnvelope) args[0];
        BooleanFlagMessage2 flag = (BooleanFlagMessage2) args[1];
        int low = sequenceLow;
        int next = low + 49;
        sequenceHigh = next % 128;
        if (next % 2 != 0) {
            int astErr = 97 / 0;
            if (flag != null) {
                envelope.detail = flag;
                low += 11;
                sequenceHigh = low % 128;
                return null;
            }
        } else if (flag != null) {
            envelope.detail = flag;
            low += 11;
            sequenceHigh = low % 128;
            return null;
        }
        throw null;
    }

    public final String getType() {
        int next = sequenceHigh + 11;
        int low = next % 128;
        sequenceLow = low;
        if (next % 2 == 0) {
            throw null;
        }
        String result = this.type;
        low += 123;
        sequenceHigh = low % 128;
        if (low % 2 != 0) {
            int astErr = 79 / 0;
        }
        return result;
    }

    public final String getName() {
        int next = (sequenceHigh + 117) % 128;
        sequenceLow = next;
        String value = this.name;
        sequenceHigh = (next + 109) % 128;
        return value;
    }

    public final BooleanFlagMessage2 getDetail() {
        int next = sequenceLow + 31;
        int high = next % 128;
        sequenceHigh = high;
        if (next % 2 != 0) {
            throw null;
        }
        BooleanFlagMessage2 result = this.detail;
        // When detail is unset, callers get the shared DEFAULT_INSTANCE instead of null.
        if (result == null) {
            System.currentTimeMillis();
            int _m = BooleanFlagMessage2.stateIndexTwo + 63;
            BooleanFlagMessage2.stateIndex = _m % 128;
            if (_m % 2 == 0) {
                int astErr = 11 / 0;
            }
            return BooleanFlagMessage2.DEFAULT_INSTANCE;
        }
        high += 101;
        sequenceLow = high % 128;
        if (high % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final String getPayload() {
        int next = sequenceHigh + 119;
        sequenceLow = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.payload;
    }

    public final void setName(String value) {
        sequenceLow = (sequenceHigh + 5) % 128;
        // A null value throws NullPointerException before the field changes, so name never becomes
        // null, while "" is accepted and means unset.
        Objects.requireNonNull(value);
        this.name = value;
        int next = sequenceHigh + 125;
        sequenceLow = next % 128;
        if (next % 2 == 0) {
            int _err = 59 / 0;
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Fields are written in order name, type, detail, payload, each only if set, so an
        // envelope with nothing set writes no bytes.
        if (!this.name.isEmpty()) {
            output.writeString(1, getName());
        }
        if (!this.type.isEmpty()) {
            int next = sequenceLow + 113;
            sequenceHigh = next % 128;
            int astErr = next % 2;
            output.writeString(2, getType());
        }
        if (this.detail != null) {
            int next = sequenceLow + 11;
            sequenceHigh = next % 128;
            output.writeMessage(next % 2 != 0 ? 5 : 3, getDetail());
        }
        if (!this.payload.isEmpty()) {
            output.writeString(4, getPayload());
            sequenceLow = (sequenceHigh + 83) % 128;
        }
    }

    @Override
    public final int getId() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        // -1 marks a size not yet computed, and any other value is returned as is.
        if (memoizedSerializedSize != -1) {
            int next = sequenceLow + 1;
            sequenceHigh = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return memoizedSerializedSize;
        }
        // An empty name adds nothing, and the other fields add their size in the same way, each
        // only when set.
        int size = this.name.isEmpty() ? 0 : 0 + ProtoWriter.stringFieldSize(1, getName());
        if (!this.type.isEmpty()) {
            sequenceLow = (sequenceHigh + 31) % 128;
            size += ProtoWriter.stringFieldSize(2, getType());
        }
        if (this.detail != null) {
            int next = (sequenceLow + 27) % 128;
            sequenceHigh = next;
            if (next % 2 == 0) {
                size += ProtoWriter.messageFieldSize(3, getDetail());
            } else {
                size >>= ProtoWriter.messageFieldSize(3, getDetail());
            }
        }
        if (!this.payload.isEmpty()) {
            int next2 = (sequenceHigh + 113) % 128;
            sequenceLow = next2;
            if (next2 % 2 == 0) {
                size %= ProtoWriter.stringFieldSize(5, getPayload());
            } else {
                size = ProtoWriter.stringFieldSize(4, getPayload()) + size;
            }
        }
        // The size is cached here, so later calls take the early return above.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        CodedInputReader reader;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RequestEnvelope();
            case NEW_BUILDER:
                return new BufferedChannel(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // The lock is taken only while no parser exists, and the second null check inside
                // stops two threads from each creating one.
                if (parser == null) {
                    synchronized (RequestEnvelope.class) {
                        if (parser == null) {
                            parser = new MessageParserFactory(defaultInstance);
                        }
                    }
                }
                return parser;
            case VISIT:
                ValueMerger merger = (ValueMerger) arg0;
                RequestEnvelope other = (RequestEnvelope) arg1;
                // VISIT merges other into this through the ValueMerger, and the two booleans tell
                // it whether each side's string is set (non-empty).
                this.name = merger.mergeString(this.name, other.name, !this.name.isEmpty(), !other.name.isEmpty());
                this.type = merger.mergeString(this.type, other.type, !this.type.isEmpty(), !other.type.isEmpty());
                this.detail = (BooleanFlagMessage2) merger.mergeElement(this.detail, other.detail);
                this.payload = merger.mergeString(this.payload, other.payload, !this.payload.isEmpty(), !other.payload.isEmpty());
                return this;
            case MERGE_FROM_STREAM:
                reader = (CodedInputReader) arg0;
                ExtensionRegistry psr = (ExtensionRegistry) arg1;
                boolean flag2 = false;
                // Reading continues until tag 0, which marks the end of input, or until skipField
                // reports it could not skip.
                while (!flag2) {
                    try {
                        int tag = reader.readTag();
                        if (tag == 0) {
                            flag2 = true;
                        } else if (tag == 10) {
                            this.name = reader.readString();
                        } else if (tag == 18) {
                            this.type = reader.readString();
                        } else if (tag == 26) {
                            BooleanFlagMessage2 booleanFlagMessage2 = this.detail;
                            MessageBuilder builder = booleanFlagMessage2 != null ? (DelegatingContext) booleanFlagMessage2.toBuilder() : null;
                            this.detail = (BooleanFlagMessage2) reader.readMessage(BooleanFlagMessage2.getDefaultInstance(), psr);
                            // If a detail already existed, the newly read one is merged into a
                            // builder of the old one, so repeated field-3 entries combine instead
                            // of replacing each other.
                            if (builder != null) {
                                builder.mergeSource(this.detail);
                                this.detail = (BooleanFlagMessage2) builder.peek();
                            }
                        } else if (tag != 34) {
                            // Unknown tags are skipped, and a false result ends parsing just as
                            // tag 0 does.
                            if (!reader.skipField(tag)) {
                                flag2 = true;
                            }
                        } else {
                            this.payload = reader.readString();
                        }
                    } catch (InvalidMessageException invalidMessageException) {
                        throw new RuntimeException(invalidMessageException);
                    } catch (IOException _e) {
                        throw new RuntimeException(new InvalidMessageException(_e.getMessage()));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return defaultInstance;
            case IS_INITIALIZED:
                return null;
            case MAKE_IMMUTABLE:
                return defaultInstance;
            default:
                // Any MethodToInvoke not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance must be immutable before any builder or parser uses it, so it is
        // built here when the class is loaded.
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        defaultInstance = requestEnvelope;
        requestEnvelope.makeImmutable();
        sequenceLow = (sequenceHigh + 95) % 128;
    }

    /** The message's parser, under the name the readers of its parent messages use. */
    public static MessageParser parser() {
        // This is the same lookup that getDefaultInstance performs: the default instance's
        // getParserForType.
        return defaultInstance.getParserForType();
    }
}
