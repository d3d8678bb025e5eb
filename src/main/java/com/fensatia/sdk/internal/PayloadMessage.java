/*
 * Protobuf-lite style message with one optional sub-message field, payload, of type MessageWrapper
 * under field number 1. dynamicMethod answers the runtime's lifecycle requests: it creates
 * instances and builders, merges by visitor or from a stream, and lazily creates one parser shared
 * by all instances. writeTo and getId include the payload only when it is set, and getId caches
 * its result in memoizedSerializedSize. Readers go through getPayload, which substitutes
 * MessageWrapper.DEFAULT_INSTANCE for an unset field.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class PayloadMessage extends Message2 implements ReadableMarker {
    public static int cursor;
    public static int seed = 1;
    /**
     * volatile, so the double-checked creation in GET_PARSER hands other threads a fully
     * constructed parser.
     */
    public static volatile MessageParserFactory PARSER;
    public static int flowCounter = 1;
    public static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
    public static int flowToggle;
    public MessageWrapper payload;

    static {
        // The shared default is frozen once, at class load, before any use.
        DEFAULT_INSTANCE.makeImmutable();
        flowToggle = (flowCounter + 85) % 128;
    }

    // Returns the payload of args[0], or the default wrapper when none is set.
    public static MessageWrapper getPayload(Object[] args) {
        PayloadMessage message = (PayloadMessage) args[0];
        int counter = PayloadMessage.flowCounter;
        flowToggle = (counter + 49) % 128;
        MessageWrapper payload = message.payload;
        if (payload == null) {
            int step = MessageWrapper.readToggle + 5;
            MessageWrapper.readCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 26 / 0;
            }
            payload = MessageWrapper.DEFAULT_INSTANCE;
        } else {
            counter += 125;
            flowToggle = counter % 128;
        }
        return payload;
    }

    /** The name MessageDispatcher uses for getPayload. */
    public static MessageWrapper unwrap(Object[] args) {
        return getPayload(args);
    }

    /**
     * An unset payload writes nothing, so an empty message serializes to zero bytes.
     */
    @Override
    public final void writeTo(ProtoWriter output) {
        flowToggle = (flowCounter + 49) % 128;
        if (payload != null) {
            Object[] args = {this};
            System.identityHashCode(this);
            output.writeMessage(1, getPayload(args));
            flowCounter = (flowToggle + 33) % 128;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PayloadMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new GenericProtoMessage(9);
            // Lets the visitor decide how this instance's payload and the other's combine, and
            // stores its answer.
            case VISIT: {
                ValueMerger visitor = (ValueMerger) arg0;
                PayloadMessage other = (PayloadMessage) arg1;
                this.payload = (MessageWrapper) visitor.visitMessage(this.payload, other.payload);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputReader input = (CodedInputReader) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                            if (tag == 10) {
                                Message2 current = this.payload;
                                MessageBuilder subBuilder;
                                // If a payload already exists, the newly read one is merged into a
                                // builder of the old one. Repeated occurrences of field 1
                                // therefore merge instead of replacing each other.
                                if (current != null) {
                                    subBuilder = (MessageWrapperBuilder) current.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                MessageWrapper parsed = this.payload = (MessageWrapper) input.readMessage(MessageWrapper.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeSource(parsed);
                                    this.payload = (MessageWrapper) subBuilder.peek();
                                }
                                continue;
                            }
                            // Unknown fields are skipped. Tag 0 at the end of input, or a false
                            // result from skipField, ends the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidMessageException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidMessageException(e.getMessage()));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked check avoids synchronizing once the parser exists. The second
                // check, inside the lock, stops two threads that race here from each creating one.
                if (PARSER == null) {
                    synchronized (PayloadMessage.class) {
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

    @Override
    public final int getId() {
        int step = (flowCounter + 119) % 128;
        flowToggle = step;
        int cachedSize = this.memoizedSerializedSize;
        // -1 means the size has not been computed yet. Any other cached value is returned without
        // recomputing.
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size;
        if (payload != null) {
            step += 99;
            flowCounter = step % 128;
            Object[] args = {this};
            System.identityHashCode(this);
            size = ProtoWriter.computeMessageSize(1, getPayload(args));
            flowCounter = (flowToggle + 27) % 128;
        } else {
            // An unset payload contributes zero bytes, and that 0 is cached as well.
            size = 0;
        }
        this.memoizedSerializedSize = size;
        int check = flowCounter + 27;
        flowToggle = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return size;
    }
}
