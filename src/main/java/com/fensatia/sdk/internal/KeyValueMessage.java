/*
 * Holds a protocol-buffer-style message with key (field 1), value (2), timestamp (3), details (4)
 * and description (5). An empty string, a zero timestamp or null details means the field is unset.
 * An immutable default instance backs the generated operations: dynamicMethod sends creation,
 * builder, merge, parse, default-instance and parser requests into the static dispatch switch.
 * writeTo serializes the set fields in field order, and getId computes and caches the serialized
 * size. The static stateCounter and stateOffset fields are stepped modulo 128 by most methods and
 * shared by all instances.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class KeyValueMessage extends Message2 implements ExtendedMarkerInterface {
    public static int parseCounter;
    public static int parseToggle;
    /**
     * The operation switch creates this parser at most once. Being volatile makes the published
     * parser visible to other threads.
     */
    public static volatile MessageParserFactory cachedParser;
    public static int stateCounter = 1;
    /**
     * This shared template answers default-instance, builder and parser requests.
     */
    public static final KeyValueMessage defaultInstance = new KeyValueMessage();
    public static int stateOffset;
    public long timestamp;
    public SyncRequest details;
    public String key = "";
    public String value = "";
    public String description = "";

    public KeyValueMessage() {
    }

    static {
        // The default instance is made immutable before anything hands it out.
        defaultInstance.makeImmutable();
        int i = stateCounter + 47;
        stateOffset = i % 128;
        if (i % 2 != 0) {
            int ignored = 52 / 0;
        }
    }

    // either reads the description or runs one of the message operations, depending on the selector values
    public static Object dispatch(Object[] args, int selector, int check, int salt) {
        int mixed = ~selector | check;
        int notSalt = ~salt;
        Object result = null;
        int done = 0;
        // The condition reduces to selector + check, and salt cancels out. writeTo and getId pass
        // -2025016822 and 2025016822 (sum 0, not 1) to read description. dynamicMethod passes
        // -1679062040 and 1679062041 (sum 1) to reach the operation switch.
        if ((~(selector | notSalt) | ~(~check | selector) | ~(mixed | salt)) * 140
                + ((~mixed | ~(notSalt | check)) * -280 + ((check | salt) * 140 + (check * -279 + selector * 141))) != 1) {
            KeyValueMessage message = (KeyValueMessage) args[0];
            int state = stateCounter + 17;
            stateOffset = state % 128;
            int parity = state % 2;
            result = message.description;
            if (parity != 0) {
                throw null;
            }
        } else {
            KeyValueMessage message = (KeyValueMessage) args[0];
            MethodToInvoke method = (MethodToInvoke) args[1];
            Object arg0 = args[2];
            Object arg1 = args[3];
            // The case numbers are the values stored in this switch table, not the enum ordinals
            // themselves.
            switch (MessageTypeMap.$SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[method.ordinal()]) {
                case 1:
                    result = new KeyValueMessage();
                    break;
                case 2:
                    result = defaultInstance;
                    break;
                // This operation has no result and returns null.
                case 3:
                    break;
                case 4:
                    result = new KeyValueMessageBuilder(defaultInstance);
                    break;
                case 5:
                    {
                        // Each field goes through the merger, which gets both values and whether
                        // each is set: a non-empty string or a non-zero timestamp counts as set,
                        // and details go through mergeElement. The merged values are written back
                        // into this message, which is returned.
                        ValueMerger merger = (ValueMerger) arg0;
                        KeyValueMessage other = (KeyValueMessage) arg1;
                        boolean hasKey = !message.key.isEmpty();
                        String currentKey = message.key;
                        boolean otherHasKey = !other.key.isEmpty();
                        message.key = merger.mergeString(currentKey, other.key, hasKey, otherHasKey);
                        boolean hasValue = !message.value.isEmpty();
                        String currentValue = message.value;
                        boolean otherHasValue = !other.value.isEmpty();
                        message.value = merger.mergeString(currentValue, other.value, hasValue, otherHasValue);
                        long currentTimestamp = message.timestamp;
                        boolean hasTimestamp = currentTimestamp != 0L;
                        long otherTimestamp = other.timestamp;
                        message.timestamp = merger.mergeLong(hasTimestamp, currentTimestamp, otherTimestamp != 0L, otherTimestamp);
                        message.details = (SyncRequest) merger.mergeElement(message.details, other.details);
                        boolean hasDescription = !message.description.isEmpty();
                        String currentDescription = message.description;
                        boolean otherHasDescription = !other.description.isEmpty();
                        message.description = merger.mergeString(currentDescription, other.description, hasDescription, otherHasDescription);
                        result = message;
                        break;
                    }
                case 6:
                    {
                        // Reads tags until the stream ends (tag 0) or skipField returns false. A
                        // tag is the field number shifted left by three plus the wire type, so 10,
                        // 18 and 42 are the length-delimited fields 1, 2 and 5, 24 is the varint
                        // field 3, and 34 is the embedded-message field 4.
                        CodedInputReader reader = (CodedInputReader) arg0;
                        ExtensionRegistry registry = (ExtensionRegistry) arg1;
                        while (done == 0) {
                            try {
                                if (false) {
                                    throw (InvalidMessageException) null;
                                }
                                int tag = reader.readTag();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        message.key = reader.readString();
                                        continue;
                                    }
                                    if (tag == 18) {
                                        message.value = reader.readString();
                                        continue;
                                    }
                                    if (tag == 24) {
                                        message.timestamp = reader.readInt64();
                                        continue;
                                    }
                                    if (tag == 34) {
                                        // A repeated field 4 is merged into the current details:
                                        // the old value becomes a builder, the newly read message
                                        // is merged into it, and the merged result replaces
                                        // details.
                                        Message2 current = message.details;
                                        MessageBuilder builder;
                                        if (current != null) {
                                            builder = (WrappedConfig) current.toBuilder();
                                        } else {
                                            builder = null;
                                        }
                                        SyncRequest parsed = message.details = (SyncRequest) reader.readMessage(SyncRequest.getParser(), registry);
                                        if (builder != null) {
                                            builder.mergeSource(parsed);
                                            message.details = (SyncRequest) builder.peek();
                                        }
                                        continue;
                                    }
                                    if (tag == 42) {
                                        message.description = reader.readString();
                                        continue;
                                    }
                                    if (reader.skipField(tag)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidMessageException e) {
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidMessageException(e.getMessage()));
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    // after parsing, falls through to return the default instance
                case 7:
                    result = defaultInstance;
                    break;
                case 8:
                    // The first check skips the lock once the parser exists. The second check,
                    // inside the lock, stops two threads from each creating one.
                    if (cachedParser == null) {
                        synchronized (KeyValueMessage.class) {
                            if (cachedParser == null) {
                                cachedParser = new MessageParserFactory(defaultInstance);
                            }
                        }
                    }
                    result = cachedParser;
                    break;
                // Any other table value is not supported.
                default:
                    throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    /** The name AuthRequest uses for getParser. */
    public static MessageParser parser() {
        return getParser();
    }

    /**
     * The parser is taken from the default instance's getParserForType.
     */
    public static MessageParser getParser() {
        int i = stateOffset + 95;
        stateCounter = i % 128;
        int parity = i % 2;
        Message2 instance = defaultInstance;
        MessageParser parser;
        if (parity == 0) {
            parser = instance.getParserForType();
            int ignored = 53 / 0;
        } else {
            parser = instance.getParserForType();
        }
        return parser;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (!this.key.isEmpty()) {
            output.writeString(1, getKey());
        }
        if (!this.value.isEmpty()) {
            output.writeString(2, getValue());
        }
        long j = this.timestamp;
        if (j != 0) {
            output.writeInt64(3, j);
        }
        if (this.details != null) {
            int i = stateCounter + 51;
            stateOffset = i % 128;
            if (i % 2 != 0) {
                output.writeMessage(3, getDetails());
            } else {
                output.writeMessage(4, getDetails());
            }
        }
        if (!this.description.isEmpty()) {
            stateCounter = (stateOffset + 55) % 128;
            output.writeString(5, (String) dispatch(new Object[]{this}, -2025016822, 2025016822, System.identityHashCode(this)));
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dispatch(new Object[]{this, method, arg0, arg1}, -1679062040, 1679062041, System.identityHashCode(this));
    }

    @Override
    public final int getId() {
        // A memoizedSerializedSize of -1 means the size has not been computed yet. The total is
        // stored after the first computation, so later calls return it directly.
        int i = this.memoizedSerializedSize;
        if (i == -1) {
            i = 0;
            if (!this.key.isEmpty()) {
                int state = stateOffset + 27;
                stateCounter = state % 128;
                state %= 2;
                String key = getKey();
                i = state != 0 ? ProtoWriter.stringFieldSize(1, key) : 1 << ProtoWriter.stringFieldSize(0, key);
            }
            if (!this.value.isEmpty()) {
                int state = stateCounter + 61;
                stateOffset = state % 128;
                if (state % 2 == 0) {
                    i += ProtoWriter.stringFieldSize(2, getValue());
                } else {
                    i >>= ProtoWriter.stringFieldSize(3, getValue());
                }
            }
            long j = this.timestamp;
            if (j != 0) {
                int state = stateCounter + 33;
                stateOffset = state % 128;
                i += state % 2 != 0 ? ProtoWriter.int64FieldSize(5, j) : ProtoWriter.int64FieldSize(3, j);
            }
            if (this.details != null) {
                stateOffset = (stateCounter + 33) % 128;
                // details add the size of field 4 as an embedded message.
                i += ProtoWriter.messageFieldSize(4, getDetails());
            }
            if (!this.description.isEmpty()) {
                i += ProtoWriter.stringFieldSize(5, (String) dispatch(new Object[]{this}, -2025016822, 2025016822, System.identityHashCode(this)));
            }
            this.memoizedSerializedSize = i;
            int state = stateOffset + 125;
            stateCounter = state % 128;
            if (state % 2 == 0) {
                int ignored = 32 / 0;
            }
        }
        return i;
    }

    /**
     * Returns key as stored; an empty string means unset.
     */
    public final String getKey() {
        stateOffset = (stateCounter + 103) % 128;
        String str = this.key;
        stateCounter = (stateOffset + 107) % 128;
        if (stateCounter % 2 == 0) {
            int ignored = 36 / 0;
        }
        return str;
    }

    /**
     * Returns the stored details when the field is set.
     */
    public final SyncRequest getDetails() {
        int counter = stateCounter;
        stateOffset = (counter + 73) % 128;
        SyncRequest details = this.details;
        if (details == null) {
            counter += 65;
            stateOffset = counter % 128;
            if (counter % 2 == 0) {
                int state = SyncRequest.stateCounter + 51;
                SyncRequest.stateOffset = state % 128;
                if (state % 2 != 0) {
                    throw null;
                }
                return SyncRequest.DEFAULT_INSTANCE;
            }
            int state = SyncRequest.stateCounter + 51;
            SyncRequest.stateOffset = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            throw null;
        }
        return details;
    }

    public final String getValue() {
        int state = stateCounter + 81;
        int offset = state % 128;
        stateOffset = offset;
        if (state % 2 != 0) {
            throw null;
        }
        String str = this.value;
        offset += 117;
        stateCounter = offset % 128;
        if (offset % 2 == 0) {
            throw null;
        }
        return str;
    }
}
