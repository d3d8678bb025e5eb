/*
 * A protobuf-style message holding one optional boolean: state 1 means value holds a Boolean, and
 * state 0 means the field is unset. getId computes and caches the serialized size, writeTo emits
 * the boolean only when it is set, and dynamicMethod dispatches the lifecycle operations: builder
 * creation, merging through a ValueMerger, parser lookup and stream parsing. One immutable
 * INSTANCE, built in the static initializer, serves as the default instance, the builder prototype
 * and the parser prototype. The parser factory is created lazily once and shared through the
 * volatile sharedInstance.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class BooleanFlagMessage extends Message2 implements Mac2 {
    public static int guardIndexB;
    public static int stateValue;
    public static volatile MessageParserFactory sharedInstance;
    /**
     * opSeed and opSlot are shared call counters; every update takes the result % 128, so they
     * stay within 0..127.
     */
    public static int opSeed;
    public static final BooleanFlagMessage INSTANCE;
    public static int opSlot;
    /**
     * Holds a Boolean only while state is 1.
     */
    public Object value;
    /**
     * 0 means unset and 1 means the boolean is set; a new message starts at 0.
     */
    public int state;

    public BooleanFlagMessage() {
        this.state = 0;
    }

    @Override
    public final int getId() {
        // A memoized size of -1 means the size has not been computed yet; any other value is
        // returned unchanged, so the size is worked out once per message.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            opSlot = (opSeed + 107) % 128;
            return memoized;
        }
        int size;
        if (this.state == 1) {
            Boolean flag = (Boolean) this.value;
            // A set field costs the varint size of tag 8 plus one byte for the boolean payload; an
            // unset field costs nothing.
            size = ProtoWriter.varint32Size(8) + 1;
        } else {
            size = 0;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        int index = (opSeed + 61) % 128;
        opSlot = index;
        // Only a set field is written, so an unset message writes nothing, which matches the size
        // of 0 reported by getId.
        if (this.state == 1) {
            index += 123;
            opSeed = index % 128;
            output.writeBool((Boolean) this.value);
        }
    }

    /**
     * Single entry point for the lifecycle operations; arg0 and arg1 mean different things for
     * each operation, and any operation not listed throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Parsing reads tags until tag 0 or a tag that cannot be skipped; tag 8 carries the boolean value.
        switch (method) {
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new BooleanFlagMessageBuilder(INSTANCE);
            case VISIT: {
                // arg0 is the merger and arg1 is the other message; the merge writes into this
                // message, which is then returned.
                ValueMerger merger = (ValueMerger) arg0;
                BooleanFlagMessage mergeModel = (BooleanFlagMessage) arg1;
                BooleanFlagMessage firstMessage = this;
                int index = (opSeed + 21) % 128;
                opSlot = index;
                int otherState = mergeModel.state;
                int domain = ChallengeType.challengeSlot;
                ChallengeType.challengeSeed = (domain + 33) % 128;
                ChallengeType oneofCase = null;
                // The other message's state chooses the case: 0 maps to MULTIFACTOR_NOT_SET and 1
                // maps to APP_PIN.
                switch (otherState) {
                    case 0:
                        oneofCase = ChallengeType.MULTIFACTOR_NOT_SET;
                        domain += 9;
                        ChallengeType.challengeSeed = domain % 128;
                        if (domain % 2 == 0) {
                            throw null;
                        }
                        break;
                    case 1:
                        oneofCase = ChallengeType.APP_PIN;
                        break;
                    default:
                        break;
                }
                index += 33;
                opSeed = index % 128;
                switch (oneofCase) {
                    case APP_PIN: {
                        // Tells the merger whether this message already holds the field, so it can
                        // choose between the two values.
                        boolean similarity = firstMessage.state == 1;
                        firstMessage.value = merger.mergeObject(firstMessage.value, mergeModel.value, similarity);
                        break;
                    }
                    case MULTIFACTOR_NOT_SET: {
                        // When the other message is unset, the merger is only told whether this
                        // message has any field set.
                        boolean similarity = firstMessage.state != 0;
                        merger.mergeFlag(similarity);
                        break;
                    }
                    default:
                        break;
                }
                // The other message's state is copied only when merging with
                // ValueSelector.INSTANCE, and only if that state is nonzero, so an unset message
                // never clears this one.
                if (merger == ValueSelector.INSTANCE) {
                    int newState = mergeModel.state;
                    if (newState != 0) {
                        firstMessage.state = newState;
                    }
                }
                return firstMessage;
            }
            case GET_PARSER:
                // Double-checked locking: the volatile field and the second null check inside the
                // lock ensure that one MessageParserFactory is created even under concurrent
                // calls.
                if (sharedInstance == null) {
                    synchronized (BooleanFlagMessage.class) {
                        if (sharedInstance == null) {
                            sharedInstance = new MessageParserFactory(INSTANCE);
                        }
                    }
                }
                return sharedInstance;
            case GET_DEFAULT_INSTANCE:
                return INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new BooleanFlagMessage();
            case IS_INITIALIZED:
                return INSTANCE;
            case MERGE_FROM_STREAM: {
                CodedInputReader reader = (CodedInputReader) arg0;
                ExtensionRegistry registry = (ExtensionRegistry) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int wireTag = reader.readTag();
                        if (wireTag == 8) {
                            state = 1;
                            // The payload is read as a 64-bit varint and any nonzero value counts
                            // as true, so 1 gives true and 0 gives false; in both cases the field
                            // is marked set.
                            value = reader.readInt64() != 0L;
                        } else if (wireTag == 0 || !reader.skipField(wireTag)) {
                            done = true;
                        }
                    } catch (InvalidMessageException e) {
                        // Parse errors are rethrown unchecked, and an I/O failure is first wrapped
                        // in InvalidMessageException, so callers always find that type as the
                        // cause.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidMessageException(e.getMessage()));
                    }
                }
                return INSTANCE;
            }
            default:
                break;
        }
        throw new UnsupportedOperationException();
    }

    /** The name SyncRequest uses for getFlags. */
    public static MessageParser parser() {
        return getFlags();
    }

    public static MessageParser getFlags() {
        int next = opSeed + 93;
        opSlot = next % 128;
        int parity = next % 2;
        Message2 instance = INSTANCE;
        if (parity != 0) {
            instance.getParserForType();
            throw null;
        }
        MessageParser parser = instance.getParserForType();
        int check = opSlot + 83;
        opSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return parser;
    }

    static {
        opSeed = 1;
        // INSTANCE must exist before dynamicMethod runs, because NEW_BUILDER, GET_PARSER and
        // GET_DEFAULT_INSTANCE all hand it out.
        INSTANCE = new BooleanFlagMessage();
        INSTANCE.makeImmutable();
        int next = opSeed + 113;
        opSlot = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
