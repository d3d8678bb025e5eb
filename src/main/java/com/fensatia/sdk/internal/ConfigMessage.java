/*
 * A protobuf-lite message with one bytes field, field 1, stored in state. dynamicMethod serves the
 * runtime's lifecycle requests: create, merge, parse from a stream, and supply a parser. writeTo
 * emits the field only when state is non-empty. getId returns the serialized size and caches it in
 * memoizedSerializedSize.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ConfigMessage extends Message2 implements SessionSource {

    /**
     * Shared prototype that is made immutable in the static block; parseFrom and GET_PARSER build
     * from it.
     */
    public static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked locking in GET_PARSER publishes a fully built parser to other
     * threads.
     */
    public static volatile MessageParserFactory cachedParser;
    public static int rotation;
    public static int lastIndex;
    /**
     * ByteString.EMPTY stands for "field absent": it is neither written nor counted in the size.
     */
    public ByteString state = ByteString.EMPTY;

    static {
        lastIndex = 1;
        DEFAULT_INSTANCE = new ConfigMessage();
        DEFAULT_INSTANCE.makeImmutable();
        int step = rotation + 59;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /** Parse a config message from a byte string. */
    public static ConfigMessage parseFrom(ByteString data) {
        // Delegates to Message2.parseFrom, using DEFAULT_INSTANCE as the prototype for the result.
        Object[] o = {data};
        System.currentTimeMillis();
        ByteString byteString = (ByteString) o[0];
        int step = rotation + 41;
        lastIndex = step % 128;
        int parity = step % 2;
        ConfigMessage result =
                (ConfigMessage) Message2.parseFrom(DEFAULT_INSTANCE, byteString);
        if (parity == 0) {
            throw null;
        }
        rotation = (lastIndex + 117) % 128;
        return result;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        int empty;
        // Empty bytes are skipped on output, so an empty message serializes to zero bytes.
        if (state.size() == 0) {
            rotation = ((lastIndex = (rotation + 57) % 128) + 31) % 128;
            empty = 1;
        } else {
            empty = 0;
        }
        if (empty == 0) {
            int step = rotation + 11;
            lastIndex = step % 128;
            int parity = step % 2;
            output.writeNested(1, state);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object a, Object b) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new GenericProtoMessage(5);
            case VISIT:
                ValueMerger merger = (ValueMerger) a;
                ConfigMessage other = (ConfigMessage) b;
                ByteString current = this.state;
                // Presence is tested by reference against ByteString.EMPTY, so the merger sees a
                // flag for each side along with its value.
                boolean hasState = current != ByteString.EMPTY;
                ByteString incoming = other.state;
                this.state = merger.mergeMessage(
                        hasState, current, incoming != ByteString.EMPTY, incoming);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputReader reader = (CodedInputReader) a;
                ExtensionRegistry registry = (ExtensionRegistry) b;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = reader.readTag();
                        // A tag of 0 means the input is exhausted.
                        if (tag == 0) {
                            done = true;
                            continue;
                        }
                        // 10 is field 1 with wire type 2 (1 << 3 | 2). Any other tag is skipped,
                        // and a false return from skipField ends the read.
                        if (tag != 10) {
                            if (!reader.skipField(tag)) {
                                done = true;
                            }
                            continue;
                        }
                        // A repeated field 1 overwrites earlier values, so the last occurrence
                        // wins.
                        this.state = reader.readBytes();
                        continue;
                    } catch (InvalidMessageException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        String message = e.getMessage();
                        throw new RuntimeException(new InvalidMessageException(message));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                // MERGE_FROM_STREAM and IS_INITIALIZED both leave the switch and return
                // DEFAULT_INSTANCE.
                break;
            case IS_INITIALIZED:
                break;
            case GET_PARSER:
                // Double-checked: the lock is taken only until the parser exists, and after that
                // every caller gets the same instance.
                if (cachedParser == null) {
                    synchronized (ConfigMessage.class) {
                        if (cachedParser == null) {
                            cachedParser = new MessageParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return cachedParser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getId() {
        // -1 means not yet computed; any other value is returned without recalculation.
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = state.size();
        int result = 0;
        int skip;
        if (size == 0) {
            int step = rotation + 1;
            int next = step % 128;
            lastIndex = next;
            skip = step % 2 == 0 ? 0 : 1;
            next += 5;
            rotation = next % 128;
        } else {
            skip = 0;
        }
        if ((skip ^ 1) == 1) {
            rotation = (lastIndex + 55) % 128;
            // Only a non-empty state contributes, sized as nested field 1; an empty state yields
            // 0.
            result = ProtoWriter.nestedFieldSize(1, state);
        }
        this.memoizedSerializedSize = result;
        return result;
    }
}
