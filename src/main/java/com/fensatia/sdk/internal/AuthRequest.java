/*
 * Represents an authentication request message with three optional fields: header as field 1,
 * label_ as field 2 and payload as field 3. The message is driven through dynamicMethod in the
 * protobuf-lite style. writeTo and getId both read header and label_ through dispatch, so the two
 * must check the same fields in the same order for the cached size to match what is written.
 * Builders start from the immutable DEFAULT_INSTANCE via newBuilder, and parsing fills a mutable
 * instance through MERGE_FROM_STREAM.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * 인증 요청
 */
public final class AuthRequest extends
        Message2 implements
        DerivedSource {
    public static int seedA;
    public static int seedB = 1;
    public AuthRequest() {
    }

    public KeyValueMessage header;

    public String label_ = "";

    public RequestEnvelope payload;

    /**
     * Never returns null: an unset payload reads as RequestEnvelope.defaultInstance.
     */
    public final RequestEnvelope getPayload() {
        return payload == null ? RequestEnvelope.defaultInstance : payload;
    }

    // 선택 값에 따라 header(없으면 기본 인스턴스) 또는 label_을 반환합니다.
    public static Object dispatch(Object[] args, int selector, int key, int seed) {
        int notSelector = ~selector;
        Object result;
        // Checked bit by bit, this arithmetic works out to selector + key compared with 1, and
        // seed cancels out. So -450391492 + 450391492 = 0 picks header, and 372475389 + -372475388
        // = 1 picks label_. Any pair whose sum is not 1 takes the header branch.
        if ((~(selector | ~key) | ~(key | notSelector | seed)) * 235
                + ((~(notSelector | seed) | key) * -470 + ((~(~seed | notSelector) | key) * -235 + (key * 471 + selector * 236))) != 1) {
            // A missing header likewise yields KeyValueMessage.defaultInstance, never null.
            result = ((AuthRequest) args[0]).header;
            if (result == null) {
                result = KeyValueMessage.defaultInstance;
            }
        } else {
            // In both branches args[0] must be an AuthRequest, or the cast throws
            // ClassCastException.
            AuthRequest request = (AuthRequest) args[0];
            result = request.label_;
        }
        return result;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Only set fields are written: header and payload when non-null, label_ when non-empty, so
        // a default-valued field produces no bytes.
        if (this.header != null) {
            // This selector pair sums to 0, so dispatch returns header.
            output.writeMessage(1, (KeyValueMessage) dispatch(new Object[]{this}, -450391492, 450391492, System.identityHashCode(this)));
        }
        if (!label_.isEmpty()) {
            // This pair sums to 1, so dispatch returns label_.
            output.writeString(2, (String) dispatch(new Object[]{this}, 372475389, -372475388, System.identityHashCode(this)));
        }
        if (this.payload != null) {
            output.writeMessage(3, getPayload());
        }
    }

    @Override
    public final int getId() {
        // memoizedSerializedSize holds -1 until a call computes the size; after that the cached
        // total is returned without recomputing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each present field adds its encoded size from ProtoWriter, with the same presence checks
        // and order as writeTo.
        size = 0;
        if (this.header != null) {
            size += ProtoWriter
                    .messageFieldSize(1, (KeyValueMessage) dispatch(new Object[]{this}, -450391492, 450391492, System.identityHashCode(this)));
        }
        if (!label_.isEmpty()) {
            size += ProtoWriter
                    .stringFieldSize(2, (String) dispatch(new Object[]{this}, 372475389, -372475388, System.identityHashCode(this)));
        }
        if (this.payload != null) {
            size += ProtoWriter
                    .messageFieldSize(3, getPayload());
        }
        memoizedSerializedSize = size;

        return size;
    }

    public static RequestHandler newBuilder() {
        // Returns a builder seeded from DEFAULT_INSTANCE; the cast assumes toBuilder yields a
        // RequestHandler.
        return (RequestHandler) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AuthRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new RequestHandler(DEFAULT_INSTANCE);
            }
            case VISIT: {
                // Merges other into this field by field; for label_ the merger is also told
                // whether each side is non-empty.
                ValueMerger merger = (ValueMerger) arg0;
                AuthRequest other = (AuthRequest) arg1;
                header = (KeyValueMessage) merger.mergeElement(header, other.header);
                label_ = merger.mergeString(
                        label_, other.label_,
                        !label_.isEmpty(), !other.label_.isEmpty());
                payload = (RequestEnvelope) merger.mergeElement(payload, other.payload);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputReader input = (CodedInputReader) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // The cases 10, 18 and 26 are (field << 3) | 2 for fields 1, 2 and 3,
                        // matching the numbers writeTo uses; tag 0 ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped, and the loop ends when skipField
                                // returns false.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                MessageBuilder subBuilder = null;
                                // If header was already set, the newly read message is merged onto
                                // a builder of the old value, so a repeated field 1 combines both
                                // rather than replacing the first.
                                if (this.header != null) {
                                    subBuilder = (KeyValueMessageBuilder) this.header.toBuilder();
                                }
                                this.header = (KeyValueMessage) input.readMessage(KeyValueMessage.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeSource(this.header);
                                    this.header = (KeyValueMessage) subBuilder.peek();
                                }

                                break;
                            }
                            case 18: {
                                String s = input.readString();

                                // A repeated field 2 simply replaces the earlier string.
                                label_ = s;

                                break;
                            }
                            case 26: {
                                MessageBuilder subBuilder = null;
                                // Same merge as for header, applied to payload.
                                if (this.payload != null) {
                                    subBuilder = (BufferedChannel) this.payload.toBuilder();
                                }
                                this.payload = (RequestEnvelope) input.readMessage(RequestEnvelope.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeSource(this.payload);
                                    this.payload = (RequestEnvelope) subBuilder.peek();
                                }

                                break;
                            }
                        }
                    } catch (InvalidMessageException e) {
                        // Parse failures are wrapped in RuntimeException; an IOException is first
                        // turned into an InvalidMessageException carrying its message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidMessageException(
                                        e.getMessage()));
                    }
                }
            }
            // When the stream loop ends, control falls through into this case, so
            // MERGE_FROM_STREAM returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, and the lock plus the second null check keep concurrent
                // first calls from each creating a factory.
                if (PARSER == null) {
                    synchronized (AuthRequest.class) {
                        if (PARSER == null) {
                            PARSER = new MessageParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final AuthRequest DEFAULT_INSTANCE;
    static {
        AuthRequest defaultInstance = new AuthRequest();
        // The shared default is made immutable before it is published, since newBuilder and
        // GET_DEFAULT_INSTANCE hand it out.
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static volatile MessageParserFactory PARSER;
}
