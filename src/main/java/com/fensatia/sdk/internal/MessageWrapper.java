/*
 * Protobuf-lite message with two optional sub-message fields, added and removed. writeTo emits
 * only the fields that are set, and getId computes the encoded size once and caches it.
 * dynamicMethod carries out the runtime's operations: it creates instances and builders, merges
 * another message, parses fields from a stream, and creates the shared parser on first use.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * The body of a forward-sync PAYLOAD: the tokens added (field 1, an ItemListMessage) and the
 * tokens removed (field 2, a SyncEntry). An unset field reads as its default instance.
 */
public final class MessageWrapper extends Message2 {
    /**
     * Built and made immutable in the static block; the runtime returns it for default-instance
     * queries, and the parser is created from it.
     */
    public static final MessageWrapper DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER under double-checked locking; volatile, so other threads see
     * the parser only after it is fully built.
     */
    public static volatile MessageParserFactory parser;
    public static int readCounter;
    public static int readToggle = 1;
    public ItemListMessage added;
    public SyncEntry removed;

    static {
        MessageWrapper message = new MessageWrapper();
        DEFAULT_INSTANCE = message;
        message.makeImmutable();
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final ItemListMessage getAdded() {
        return this.added == null ? ItemListMessage.defaultInstance : this.added;
    }

    public final SyncEntry getRemoved() {
        return this.removed == null ? SyncEntry.DEFAULT_INSTANCE : this.removed;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (this.added != null) {
            output.writeMessage(1, getAdded());
        }
        if (this.removed != null) {
            output.writeMessage(2, getRemoved());
        }
    }

    @Override
    public final int getId() {
        // A value of -1 means the size is not computed yet; later calls return the cached value,
        // so changing fields after the first call does not change the size.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // An unset field adds nothing, so an empty message has size 0.
        if (this.added != null) {
            size += ProtoWriter.messageFieldSize(1, getAdded());
        }
        if (this.removed != null) {
            size += ProtoWriter.messageFieldSize(2, getRemoved());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MessageWrapper();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new MessageWrapperBuilder();
            case VISIT: {
                ValueMerger merger = (ValueMerger) arg0;
                MessageWrapper other = (MessageWrapper) arg1;
                // Each field is combined by merger.mergeElement from this message's value and the
                // other message's value.
                this.added = (ItemListMessage) merger.mergeElement(this.added, other.added);
                this.removed = (SyncEntry) merger.mergeElement(this.removed, other.removed);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputReader input = (CodedInputReader) arg0;
                ExtensionRegistry registry = (ExtensionRegistry) arg1;
                try {
                    while (true) {
                        int tag = input.readTag();
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), and tag 18 is field 2
                        // (2 << 3 | 2). Tag 0 means the input has ended, and a field that
                        // skipField declines also stops the loop.
                        if (tag == 10) {
                            this.added = (ItemListMessage) merged(this.added, input.readMessage(ItemListMessage.getDefaultInstance(), registry));
                        } else if (tag == 18) {
                            this.removed = (SyncEntry) merged(this.removed, input.readMessage(SyncEntry.DEFAULT_INSTANCE.getParserForType(), registry));
                        } else if (tag == 0 || !input.skipField(tag)) {
                            break;
                        }
                    }
                } catch (IOException e) {
                    // Parse errors come out unchecked, wrapping an InvalidMessageException; any
                    // other IOException is first converted into one that keeps its message.
                    throw new RuntimeException(e instanceof InvalidMessageException ? e : new InvalidMessageException(e.getMessage()));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (MessageWrapper.class) {
                        if (parser == null) {
                            parser = new MessageParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // A field that comes again merges into the one already read.
    private static Message2 merged(Message2 current, Message2 parsed) {
        // The first occurrence is kept as parsed. A later one is merged onto a builder of the
        // current value, so its set fields combine with the fields read before.
        if (current == null) {
            return parsed;
        }
        MessageBuilder builder = current.toBuilder();
        builder.mergeSource(parsed);
        return builder.peek();
    }
}
