/*
 * Protocol-buffer-style message with a name, a description, two repeated message lists and an
 * optional header, numbered as fields 1 to 5. writeTo and dynamicMethod both pass through invoke.
 * One branch of invoke serializes the fields to a ProtoWriter. The other dispatches on
 * MethodToInvoke to create instances, flush the lists, merge, parse from a CodedInputReader or
 * hand out a parser factory. getId computes and caches the serialized size, and the shared
 * immutable DEFAULT_INSTANCE backs the defaults, the WrappedConfig and the parser factory.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.List;

public final class SyncRequest extends Message2 implements StringPairMessageOrBuilder {
    public static int stateCounter = 1;
    public static int stateOffset;
    /**
     * Built once in the static block and made immutable, so every caller that receives it shares
     * one object.
     */
    public static final SyncRequest DEFAULT_INSTANCE;

    /**
     * Strings default to empty, and empty counts as unset: writeTo and getId skip them, and
     * merging passes non-emptiness as the presence flag.
     */
    public String name = "";

    public String description = "";
    public CompactList itemsList;
    /**
     * Both lists start as the same LockableList2.EMPTY object; parsing replaces a list through
     * findItem whenever its values() check is false, before adding to it.
     */
    public CompactList entries = itemsList = LockableList2.EMPTY;

    /**
     * Null means the header is unset; getHeader substitutes BooleanFlagMessage.INSTANCE, while
     * writeTo and getId skip it.
     */
    public BooleanFlagMessage header;

    // Counters that drive the guard branches below.
    public static int stateValue;
    public static int guardIndexB;
    public static volatile MessageParserFactory cachedFactory;

    static {
        stateValue = 1;
        DEFAULT_INSTANCE = new SyncRequest();
        DEFAULT_INSTANCE.makeImmutable();
        stateValue = (guardIndexB + 31) % 128;
    }

    /**
     * Returns the parser of DEFAULT_INSTANCE, made by the same call that getParser makes.
     */
    public static MessageParser getDefaultInstance() {
        stateValue = (guardIndexB + 119) % 128;
        MessageParser parserForType = DEFAULT_INSTANCE.getParserForType();
        int counter = guardIndexB + 73;
        stateValue = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return parserForType;
    }

    /*
     * Shared body of process() and dynamicMethod(); the selector arguments pick which one runs.
     */
    public static Object invoke(Object[] args, int first, int second, int identityHash) {
        int notFirst = ~first;
        int notIdentity = ~identityHash;
        int secondMasked = ~(~second | identityHash);
        Object result = null;
        int index = 0;
        if ((~(first | notIdentity) | ~(identityHash | notFirst)) * 575
                + ((~(second | notIdentity) | secondMasked) * -575 + ((~(notFirst | notIdentity) | secondMasked) * 1150 + (second * -574 + first * -574))) != 1) {
            // This branch expects args as {message, ProtoWriter}, the pair writeTo passes, and
            // emits the fields in ascending number order.
            SyncRequest message = (SyncRequest) args[0];
            ProtoWriter output = (ProtoWriter) args[1];
            // An empty name is not written, so a reader of the output leaves name at its empty
            // default.
            if (!message.name.isEmpty()) {
                int counter = stateValue;
                String currentName = message.name;
                guardIndexB = (counter + 121) % 128;
                output.writeString(1, currentName);
                stateValue = (guardIndexB + 105) % 128;
            }
            if (!message.description.isEmpty()) {
                int counter = stateValue + 75;
                guardIndexB = counter % 128;
                if (counter % 2 != 0) {
                    output.writeString(5, message.getDescription());
                } else {
                    output.writeString(2, message.getDescription());
                }
            }
            guardIndexB = (stateValue + 5) % 128;
            // Each element of a repeated field is written as its own field-3 record; an empty list
            // writes nothing.
            for (int item = 0; item < message.itemsList.size(); item++) {
                output.writeMessage(3, (MessageBase) message.itemsList.get(item));
            }
            // index is still 0 here and is reused as the loop counter for the field-4 entries.
            for (; index < message.entries.size(); index++) {
                output.writeMessage(4, (MessageBase) message.entries.get(index));
            }
            // Field 5 is written only when a header is set, and getHeader then returns that same
            // header.
            if (message.header != null) {
                stateValue = (guardIndexB + 5) % 128;
                output.writeMessage(5, message.getHeader());
            }
        } else {
            // This branch expects {message, MethodToInvoke, arg1, arg2} as dynamicMethod passes
            // them; arg1 and arg2 mean different things in each case.
            SyncRequest message = (SyncRequest) args[0];
            MethodToInvoke methodToInvoke = (MethodToInvoke) args[1];
            Object arg1 = args[2];
            Object arg2 = args[3];
            // Cases go through the MessageTypeMap table, so each case number follows that table's
            // mapping of MethodToInvoke constants, not their raw ordinals.
            switch (MessageTypeMap.$SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[methodToInvoke.ordinal()]) {
                case 1:
                    return new SyncRequest();
                case 2:
                    return DEFAULT_INSTANCE;
                case 3:
                    // Calls flush on both lists and returns null.
                    message.itemsList.flush();
                    message.entries.flush();
                    return result;
                case 4:
                    return new WrappedConfig(DEFAULT_INSTANCE);
                case 5: {
                    // Merges other into this message in place: each string goes through
                    // mergeString with non-emptiness as its presence flag, the lists through
                    // mergeList and the header through mergeMessage.
                    ValueMerger merger = (ValueMerger) arg1;
                    SyncRequest other = (SyncRequest) arg2;
                    boolean hasName = !message.name.isEmpty();
                    String currentName = message.name;
                    boolean otherHasName = !other.name.isEmpty();
                    message.name = merger.mergeString(currentName, other.name, hasName, otherHasName);
                    boolean hasDescription = !message.description.isEmpty();
                    String currentDescription = message.description;
                    boolean otherHasDescription = !other.description.isEmpty();
                    message.description = merger.mergeString(currentDescription, other.description, hasDescription, otherHasDescription);
                    message.itemsList = merger.mergeList(message.itemsList, other.itemsList);
                    message.entries = merger.mergeList(message.entries, other.entries);
                    message.header = (BooleanFlagMessage) merger.mergeMessage(message.header, other.header);
                    return message;
                }
                case 6: {
                    // Reads tags until the end of input. Each tag is the field number shifted left
                    // by 3, plus wire type 2: name (1 << 3) | 2 = 10, description 18, items 26,
                    // entries 34, header 42.
                    CodedInputReader input = (CodedInputReader) arg1;
                    ExtensionRegistry registry = (ExtensionRegistry) arg2;
                    // index doubles as the done flag; it becomes 1 when readTag returns 0 or
                    // skipField returns false.
                    while (index == 0) {
                        try {
                            if (false) {
                                throw (InvalidMessageException) null;
                            }
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Capacity for a replaced list is 10 when it is empty, else twice
                                // its size; for example, 4 entries give 8.
                                int capacity = 10;
                                if (tag == 10) {
                                    message.name = input.readString();
                                    continue;
                                }
                                if (tag == 18) {
                                    message.description = input.readString();
                                    continue;
                                }
                                if (tag == 26) {
                                    if (!message.itemsList.values()) {
                                        CompactList items = message.itemsList;
                                        int size = items.size();
                                        if (size != 0) {
                                            capacity = size * 2;
                                        }
                                        message.itemsList = items.findItem(capacity);
                                    }
                                    message.itemsList.add((PairMessage) input.readMessage(PairMessage.getDefaultInstance(), registry));
                                    continue;
                                }
                                if (tag == 34) {
                                    if (!message.entries.values()) {
                                        CompactList entries = message.entries;
                                        int size = entries.size();
                                        if (size != 0) {
                                            capacity = size * 2;
                                        }
                                        message.entries = entries.findItem(capacity);
                                    }
                                    List entries = message.entries;
                                    System.currentTimeMillis();
                                    entries.add((RequestEnvelope) input.readMessage(RequestEnvelope.parser(), registry));
                                    continue;
                                }
                                if (tag == 42) {
                                    // A second header record does not overwrite the first: the
                                    // existing header's builder merges in the newly parsed one,
                                    // and the merged value is stored.
                                    Message2 currentHeader = message.header;
                                    MessageBuilder builder;
                                    if (currentHeader != null) {
                                        builder = (BooleanFlagMessageBuilder) currentHeader.toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    BooleanFlagMessage parsed = message.header = (BooleanFlagMessage) input.readMessage(BooleanFlagMessage.parser(), registry);
                                    if (builder != null) {
                                        builder.mergeSource(parsed);
                                        message.header = (BooleanFlagMessage) builder.peek();
                                    }
                                    continue;
                                }
                                // Unknown tags are skipped so data with extra fields still parses;
                                // a false return ends the loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            index = 1;
                        } catch (InvalidMessageException e) {
                            // Parse errors leave as RuntimeException; I/O errors are first wrapped
                            // in an InvalidMessageException with the same message.
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidMessageException(e.getMessage()));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    break;
                }
                case 7:
                    break;
                case 8:
                    // Double-checked locking: the volatile field lets threads read an existing
                    // factory without locking, and the second check inside the lock keeps two
                    // threads from each creating one.
                    if (cachedFactory == null) {
                        synchronized (SyncRequest.class) {
                            if (cachedFactory == null) {
                                cachedFactory = new MessageParserFactory(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return cachedFactory;
                default:
                    // Constants mapped to any other case number are rejected.
                    throw new UnsupportedOperationException();
            }
            // Reached only from cases 6 and 7, which break out of the switch; after parsing, the
            // return value is DEFAULT_INSTANCE, while the parsed fields stay in message.
            result = DEFAULT_INSTANCE;
        }
        return result;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        invoke(new Object[]{this, output}, -714782551, 714782551, System.identityHashCode(this));
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        return invoke(new Object[]{this, method, arg1, arg2}, -1251549871, 1251549872, System.identityHashCode(this));
    }

    @Override
    public final int getId() {
        int counter = stateValue + 69;
        guardIndexB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        // memoizedSerializedSize holds -1 until the first computation; later calls return the
        // cached sum, so changes made after it are not counted.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Adds up each present field's encoded size with the same omissions as writeTo: empty
        // strings, empty lists and a null header contribute 0.
        int setRetryEnvelope;
        if (!this.name.isEmpty()) {
            int current = stateValue;
            String currentName = this.name;
            guardIndexB = (current + 121) % 128;
            setRetryEnvelope = ProtoWriter.setRetryEnvelope(1, currentName);
        } else {
            setRetryEnvelope = 0;
        }
        if (!this.description.isEmpty()) {
            setRetryEnvelope += ProtoWriter.setRetryEnvelope(2, getDescription());
        }
        int i = 0;
        while (i < this.itemsList.size()) {
            guardIndexB = (stateValue + 49) % 128;
            setRetryEnvelope += ProtoWriter.messageSize(3, (MessageBase) this.itemsList.get(i));
            i++;
            stateValue = (guardIndexB + 95) % 128;
        }

        for (int i2 = 0; i2 < entries.size(); i2++) {
            guardIndexB = (stateValue + 25) % 128;
            setRetryEnvelope += ProtoWriter.messageSize(4, (MessageBase) entries.get(i2));
        }

        if (header != null) {
            int i4 = guardIndexB + 15;
            stateValue = i4 % 128;

            if (i4 % 2 == 0) {
                setRetryEnvelope <<= ProtoWriter.messageSize(5, getHeader());
            } else {
                setRetryEnvelope = ProtoWriter.messageSize(5, getHeader()) + setRetryEnvelope;
            }
        }

        // Cached only after all five fields are summed, so an exception partway through leaves -1
        // and the next call recomputes.
        memoizedSerializedSize = setRetryEnvelope;

        return setRetryEnvelope;
    }

    /**
     * Returns the description field, which is empty when none was set or parsed.
     */
    public final String getDescription() {
        int counter = guardIndexB = (stateValue + 73) % 128;
        String searchLocations = description;
        int next = counter + 29;
        stateValue = next % 128;
        if (next % 2 == 0) {
            int unused = 74 / 0;
        }

        return searchLocations;
    }

    /**
     * When no header is set, this returns BooleanFlagMessage.INSTANCE in place of null.
     */
    public final BooleanFlagMessage getHeader() {
        int counter = guardIndexB;
        int next = counter + 67;
        stateValue = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        BooleanFlagMessage searchLocations = header;

        if (searchLocations == null) {
            counter += 47;
            stateValue = counter % 128;
            if (counter % 2 == 0) {
                BooleanFlagMessage.stateValue = (BooleanFlagMessage.guardIndexB + 93) % 128;
                BooleanFlagMessage defaultHeader = BooleanFlagMessage.INSTANCE;
                int unused = 96 / 0;
                return defaultHeader;
            }
            BooleanFlagMessage.stateValue = (BooleanFlagMessage.guardIndexB + 93) % 128;
            searchLocations = BooleanFlagMessage.INSTANCE;
        }
        return searchLocations;
    }

    /** The message's parser, under the name the readers of its parent messages use. */
    public static MessageParser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
