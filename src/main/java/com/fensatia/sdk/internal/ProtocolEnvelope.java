/*
 * Protocol-buffer-style message with level bytes (field 1), sequence (2), timestamp (3), label
 * (4), two repeated message lists (5 and 6) and a nested StringMessage (7). writeTo emits set
 * fields in field order, and getId computes the serialized size over the same fields and caches
 * it. dynamicMethod handles the generic operations: a new instance, the shared default instance,
 * flushing the lists, merging from another envelope, parsing from a CodedInputReader, and a lazily
 * created shared parser. Field 7 is read through dispatch, which returns StringMessage's default
 * instance when the field is absent.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.List;

public final class ProtocolEnvelope extends Message2 implements TypedMarker {
    public static int cycle;
    public static int envelopeTick = 1;
    public static int envelopeTock;
    public static int phase;
    /**
     * Created on the first parser request in dynamicMethod; it is volatile so that the
     * double-checked lock there hands other threads a fully built factory.
     */
    public static volatile MessageParserFactory PARSER;
    // Branch counters that vary the control flow.
    public static int flowSeed;
    /**
     * Shared empty instance, made immutable in the static block; it is returned for
     * default-instance requests and used to build the parser.
     */
    public static final ProtocolEnvelope DEFAULT_INSTANCE;
    public static int flowStep;
    /**
     * Field 2; zero counts as unset and is neither written nor sized.
     */
    public long sequence;
    /**
     * Field 3; zero likewise counts as unset.
     */
    public long timestamp;
    /**
     * Field 7; null means absent, in which case dispatch returns StringMessage.DEFAULT_INSTANCE
     * instead.
     */
    public StringMessage nestedMessage;
    /**
     * Field 1; writing and sizing skip it when it is empty, while merging treats only the EMPTY
     * instance itself as unset.
     */
    public ByteString level = ByteString.EMPTY;
    /**
     * Field 4; the empty string counts as unset.
     */
    public String label = "";
    public CompactList primaryItems;
    /**
     * Both lists start as the shared LockableList2.EMPTY; before parsing appends to a list, the
     * list is replaced whenever values() returns false.
     */
    public CompactList secondaryItems = primaryItems = LockableList2.EMPTY;

    static {
        flowStep = 1;
        DEFAULT_INSTANCE = new ProtocolEnvelope();
        DEFAULT_INSTANCE.makeImmutable();
        int next = flowSeed + 55;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Returns either the sequence or the nested message, selected by the encoded key.
    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        // The branch depends on key, salt and hash through this integer expression: exactly 1
        // selects the nested message, and any other value selects the sequence.
        int notSalt = ~salt;
        Object result;
        if ((~(key | ~hash) | notSalt) * 168
                + ((~(salt | key) | ~(key | hash)) * -168 + ((~(~key | notSalt) | ~(notSalt | hash)) * 336 + (salt * -167 + key * -167))) != 1) {
            ProtocolEnvelope envelope = (ProtocolEnvelope) args[0];
            int next = flowSeed + 79;
            flowStep = next % 128;
            if (next % 2 == 0) {
                long sequence = envelope.sequence;
                throw null;
            }
            result = envelope.sequence;
        } else {
            ProtocolEnvelope envelope = (ProtocolEnvelope) args[0];
            int next = flowStep + 9;
            flowSeed = next % 128;
            int parity = next % 2;
            result = envelope.nestedMessage;
            if (parity != 0) {
                throw null;
            }
            // Callers always receive a non-null message, the default StringMessage when field 7
            // was never set.
            if (result == null) {
                System.currentTimeMillis();
                StringMessage.flowSeed = ((StringMessage.flowStep = (StringMessage.flowSeed + 75) % 128) + 27) % 128;
                result = StringMessage.DEFAULT_INSTANCE;
                flowSeed = (flowStep + 73) % 128;
            }
        }
        return result;
    }

    @Override
    public final void writeTo(ProtoWriter protoWriter) {
        // Field 1 is written only when level holds bytes.
        if (level.size() != 0) {
            int next = flowSeed + 89;
            flowStep = next % 128;
            int parity = next % 2;
            protoWriter.writeNested(1, level);
        }
        long sequence = this.sequence;
        if (sequence != 0L) {
            protoWriter.writeInt64(2, sequence);
        }
        long timestamp = this.timestamp;
        if (timestamp != 0L) {
            flowStep = (flowSeed + 125) % 128;
            protoWriter.writeInt64(3, timestamp);
        }
        if (!label.isEmpty()) {
            // The label is read through getLabel, which also advances the shared counters.
            protoWriter.writeString(4, getLabel());
        }
        int index = 0;
        // Each element of the first list becomes its own field-5 entry; an empty list writes
        // nothing.
        for (int primaryIndex = 0; primaryIndex < primaryItems.size(); primaryIndex++) {
            protoWriter.writeMessage(5, (ProtoMessage) primaryItems.get(primaryIndex));
        }
        while (index < secondaryItems.size()) {
            int next = flowStep + 45;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                protoWriter.writeMessage(59, (ProtoMessage) secondaryItems.get(index));
                index += 79;
            } else {
                protoWriter.writeMessage(6, (ProtoMessage) secondaryItems.get(index));
                index++;
            }
            flowStep = (flowSeed + 45) % 128;
        }
        if (nestedMessage != null) {
            // Passes the key and salt pair that selects the nested message, whose result is cast
            // to StringMessage.
            protoWriter.writeMessage(7, (StringMessage) dispatch(new Object[]{this}, -656424445, 656424446, System.identityHashCode(this)));
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType, Object obj, Object obj2) {
        int done = 0;
        // Dispatches on the ordinal mapping held in MessageTypeMap; unmapped operations throw
        // UnsupportedOperationException, and cases 6 and 7 end by returning DEFAULT_INSTANCE.
        switch (MessageTypeMap.$SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[methodType.ordinal()]) {
            case 1:
                return new ProtocolEnvelope();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                // Flushes both repeated lists and returns null.
                this.primaryItems.flush();
                this.secondaryItems.flush();
                return null;
            case 4:
                return new GenericProtoMessage(2);
            case 5:
                {
                    // Merge: the visitor decides each scalar field from whether this envelope and
                    // the other hold a non-default value, and it also merges the lists and the
                    // nested message; this envelope is returned.
                    ValueMerger visitor = (ValueMerger) obj;
                    ProtocolEnvelope other = (ProtocolEnvelope) obj2;
                    ByteString level = this.level;
                    ByteString empty = ByteString.EMPTY;
                    boolean hasLevel = level != empty;
                    ByteString otherLevel = other.level;
                    this.level = visitor.visitBytes(hasLevel, level, otherLevel != empty, otherLevel);
                    long sequence = this.sequence;
                    boolean hasSequence = sequence != 0L;
                    long otherSequence = other.sequence;
                    this.sequence = visitor.visitLong(hasSequence, sequence, otherSequence != 0L, otherSequence);
                    long timestamp = this.timestamp;
                    boolean hasTimestamp = timestamp != 0L;
                    long otherTimestamp = other.timestamp;
                    this.timestamp = visitor.visitLong(hasTimestamp, timestamp, otherTimestamp != 0L, otherTimestamp);
                    boolean hasLabel = !this.label.isEmpty();
                    String label = this.label;
                    boolean otherHasLabel = !other.label.isEmpty();
                    this.label = visitor.visitString(label, other.label, hasLabel, otherHasLabel);
                    this.primaryItems = visitor.visitList(this.primaryItems, other.primaryItems);
                    this.secondaryItems = visitor.visitList(this.secondaryItems, other.secondaryItems);
                    this.nestedMessage = (StringMessage) visitor.visitMessage(this.nestedMessage, other.nestedMessage);
                    return this;
                }
            case 6:
                {
                    CodedInputReader codedInputReader = (CodedInputReader) obj;
                    ExtensionRegistry extensionRegistry = (ExtensionRegistry) obj2;
                    // Reads tags until it gets tag 0 or a tag that skipField declines. Each tag is
                    // the field number times 8 plus the wire type, so 10 is field 1
                    // length-delimited, 16 is field 2 varint and 42 is field 5 length-delimited.
                    while (done == 0) {
                        try {
                            int readTag = codedInputReader.readTag();
                            if (readTag != 0) {
                                int capacity = 10;
                                if (readTag == 10) {
                                    this.level = codedInputReader.readBytes();
                                    continue;
                                }
                                if (readTag == 16) {
                                    this.sequence = codedInputReader.readInt64();
                                    continue;
                                }
                                if (readTag == 24) {
                                    this.timestamp = codedInputReader.readInt64();
                                    continue;
                                }
                                if (readTag == 34) {
                                    this.label = codedInputReader.readString();
                                    continue;
                                }
                                if (readTag == 42) {
                                    // The list is first replaced by current.findItem(capacity),
                                    // where capacity is 10 for an empty list and twice the size
                                    // otherwise; for example, 3 items give 6.
                                    if (!this.primaryItems.values()) {
                                        CompactList current = this.primaryItems;
                                        int size = current.size();
                                        if (size != 0) {
                                            capacity = size * 2;
                                        }
                                        this.primaryItems = current.findItem(capacity);
                                    }
                                    List items = this.primaryItems;
                                    DefaultMessageFallback.flowStep = (DefaultMessageFallback.flowSeed + 3) % 128;
                                    // Each list element is parsed with DefaultMessageFallback's
                                    // parser.
                                    MessageParser parser = DefaultMessageFallback.DEFAULT_INSTANCE.getParserForType();
                                    DefaultMessageFallback.flowSeed = (DefaultMessageFallback.flowStep + 63) % 128;
                                    items.add((DefaultMessageFallback) codedInputReader.readMessage(parser, extensionRegistry));
                                    continue;
                                }
                                if (readTag == 50) {
                                    if (!this.secondaryItems.values()) {
                                        CompactList current = this.secondaryItems;
                                        int size = current.size();
                                        if (size != 0) {
                                            capacity = size * 2;
                                        }
                                        this.secondaryItems = current.findItem(capacity);
                                    }
                                    List items = this.secondaryItems;
                                    DefaultMessageFallback.flowStep = (DefaultMessageFallback.flowSeed + 3) % 128;
                                    MessageParser parser = DefaultMessageFallback.DEFAULT_INSTANCE.getParserForType();
                                    DefaultMessageFallback.flowSeed = (DefaultMessageFallback.flowStep + 63) % 128;
                                    items.add((DefaultMessageFallback) codedInputReader.readMessage(parser, extensionRegistry));
                                    continue;
                                }
                                if (readTag == 58) {
                                    // A repeated field 7 is merged into the existing nested
                                    // message through its builder rather than replacing it; the
                                    // first occurrence is stored as parsed.
                                    Message2 current = this.nestedMessage;
                                    MessageBuilder builder;
                                    if (current != null) {
                                        builder = (ProtoWrapper) current.toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    StringMessage parsed = this.nestedMessage = (StringMessage) codedInputReader.readMessage(StringMessage.parser(), extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeSource(parsed);
                                        this.nestedMessage = (StringMessage) builder.peek();
                                    }
                                    continue;
                                }
                                if (codedInputReader.skipField(readTag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidMessageException e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidMessageException(e.getMessage()));
                        }
                    }
                    break;
                }
            case 7:
                break;
            case 8:
                // Double-checked locking on the class, so concurrent first calls still create only
                // one parser.
                if (PARSER == null) {
                    synchronized (ProtocolEnvelope.class) {
                        if (PARSER == null) {
                            PARSER = new MessageParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the label and advances the shared counters.
     */
    public final String getLabel() {
        int next = flowStep + 29;
        int seed = next % 128;
        flowSeed = seed;
        if (next % 2 != 0) {
            throw null;
        }
        String label = this.label;
        seed += 37;
        flowStep = seed % 128;
        return label;
    }

    @Override
    public final int getId() {
        int step = flowStep;
        int next = step + 39;
        flowSeed = next % 128;
        int parity = next % 2;
        int index = 0;
        cached: {
            int cachedSize;
            if (parity != 0) {
                cachedSize = this.memoizedSerializedSize;
                int unused = 6 / 0;
                if (cachedSize == -1) {
                    break cached;
                }
            } else {
                cachedSize = this.memoizedSerializedSize;
                if (cachedSize == -1) {
                    break cached;
                }
            }
            step += 95;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return cachedSize;
        }
        int total;
        // An empty level contributes nothing.
        if (level.size() == 0) {
            total = 0;
        } else {
            total = ProtoWriter.nestedFieldSize(1, level);
        }
        long sequence = this.sequence;
        if (sequence != 0L) {
            total += ProtoWriter.int64FieldSize(2, sequence);
        }
        long timestamp = this.timestamp;
        if (timestamp != 0L) {
            total += ProtoWriter.int64FieldSize(3, timestamp);
        }
        if (!label.isEmpty()) {
            int labelStep = flowSeed + 37;
            flowStep = labelStep % 128;
            if (labelStep % 2 == 0) {
                total -= ProtoWriter.stringFieldSize(4, getLabel());
            } else {
                total += ProtoWriter.stringFieldSize(4, getLabel());
            }
        }
        // Each list element adds its own tagged message size.
        for (int primaryIndex = 0; primaryIndex < primaryItems.size(); primaryIndex++) {
            total += ProtoWriter.messageFieldSize(5, (ProtoMessage) primaryItems.get(primaryIndex));
        }
        for (; index < secondaryItems.size(); index++) {
            flowStep = (flowSeed + 11) % 128;
            total += ProtoWriter.messageFieldSize(6, (ProtoMessage) secondaryItems.get(index));
        }
        if (nestedMessage != null) {
            total += ProtoWriter.messageFieldSize(7, (StringMessage) dispatch(new Object[]{this}, -656424445, 656424446, System.identityHashCode(this)));
        }
        // Cached so that the next call returns at once without summing again.
        this.memoizedSerializedSize = total;
        return total;
    }
}
