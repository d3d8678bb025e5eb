/*
 * Protocol buffer message with one bytes field, payload, as field 1. writeTo and getId serialize
 * and size it, leaving out an empty payload, and setPayload replaces it. dynamicMethod hands out
 * new instances, the shared immutable default, builders and the parser, and it also performs
 * merging and parsing. The static flowState and flowCounter are updated by several methods and
 * pick some branches.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ProtoEnvelope extends Message2
        implements ExtendedCodec {
    public static volatile MessageParserFactory parser;
    public static int flowCounter;
    public static final ProtoEnvelope DEFAULT_INSTANCE;
    public static int flowState;
    /**
     * Defaults to the shared empty ByteString; merging tests presence by identity with that
     * object.
     */
    public ByteString payload = ByteString.EMPTY;

    @Override
    public final void writeTo(ProtoWriter output) {
        // An empty payload is the field default and is not written, so an empty envelope
        // serializes to zero bytes.
        if (payload.size() != 0) {
            int step = flowState + 71;
            flowCounter = step % 128;
            int parity = step % 2;
            output.writeNested(1, payload);
        }
    }

    @Override
    public final int getId() {
        int step = flowCounter + 53;
        flowState = step % 128;
        int parity = step % 2;
        int size = 0;
        int memoized;
        if (parity == 0) {
            memoized = this.memoizedSerializedSize;
            int trap = 80 / 0;
            if (memoized != -1) {
                return memoized;
            }
        } else {
            memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
        }
        int empty;
        // empty is 1 for an empty payload, so (empty ^ 1) == 1 holds only when there is payload to
        // size.
        if (payload.size() == 0) {
            flowCounter = (flowState + 109) % 128;
            empty = 1;
        } else {
            empty = 0;
        }
        if ((empty ^ 1) == 1) {
            flowState = (flowCounter + 53) % 128;
            size = ProtoWriter.nestedFieldSize(1, payload);
        }
        // Memoized; a value of -1 in memoizedSerializedSize means the size has not been computed
        // yet.
        this.memoizedSerializedSize = size;
        return size;
    }

    public final void setPayload(ByteString payload) {
        int step = flowState + 115;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // getClass() makes a null payload throw NullPointerException before the field changes.
        payload.getClass();
        this.payload = payload;
        flowCounter = (flowState + 9) % 128;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (MessageTypeMap.$SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[methodToInvoke.ordinal()]) {
            case 1:
                return new ProtoEnvelope();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new ChannelAdapter(DEFAULT_INSTANCE);
            case 5: {
                ValueMerger visitor = (ValueMerger) arg0;
                ProtoEnvelope other = (ProtoEnvelope) arg1;
                ByteString current = this.payload;
                ByteString empty = ByteString.EMPTY;
                // Presence is decided by identity with ByteString.EMPTY, so a separately built
                // zero-length ByteString counts as set.
                boolean hasCurrent = current != empty;
                ByteString otherPayload = other.payload;
                this.payload = visitor.mergeMessage(hasCurrent, current, otherPayload != empty, otherPayload);
                return this;
            }
            case 6: {
                CodedInputReader input = (CodedInputReader) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type; each
                            // occurrence replaces the payload, so the last one wins.
                            if (tag == 10) {
                                this.payload = input.readBytes();
                                continue;
                            }
                            // Unknown fields are skipped; a false result ends parsing in the same
                            // way as tag 0.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidMessageException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidMessageException(e2.getMessage()));
                    }
                }
                break;
            }
            case 7:
                break;
            case 8:
                // Double-checked locking on the class; because parser is volatile, other threads
                // see the finished factory.
                if (parser == null) {
                    synchronized (ProtoEnvelope.class) {
                        if (parser == null) {
                            parser = new MessageParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // flowState is set before DEFAULT_INSTANCE is built; flowCounter is still 0 here, so
        // flowState ends at 1.
        flowState = 1;
        DEFAULT_INSTANCE = new ProtoEnvelope();
        DEFAULT_INSTANCE.makeImmutable();
        flowState = (flowCounter + 1) % 128;
    }
}
