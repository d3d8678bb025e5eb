/*
 * Holds a list of SignedToken messages as repeated field 1. It writes each item as a
 * length-prefixed nested message and caches the encoded size after the first computation. When
 * reading from a stream, it appends one item for each tag-10 record. The message runtime reaches
 * this class only through dynamicMethod, which creates instances and builders, merges, parses and
 * hands out the shared parser. The default instance is built and frozen once, when the class
 * loads.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * The tokens a forward-sync payload removes: one repeated field, number 1, of SignedToken
 * messages, written in list order.
 */
public final class SyncEntry extends Message2 {
    public static final SyncEntry DEFAULT_INSTANCE;
    /**
     * Created lazily with double-checked locking on the class. Being volatile, a thread that sees
     * it non-null also sees it fully built.
     */
    public static volatile MessageParserFactory parser;
    public static int cursor;
    public static int seed = 1;
    /**
     * Starts as the shared empty list, which MERGE_FROM_STREAM replaces with a growable copy
     * before the first add.
     */
    public CompactList items = LockableList2.EMPTY;

    static {
        SyncEntry message = new SyncEntry();
        DEFAULT_INSTANCE = message;
        message.makeImmutable();
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Items go out in list order, each under field 1 with its own length prefix.
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, (ProtoMessage) this.items.get(i));
        }
    }

    @Override
    public final int getId() {
        // -1 marks a size not yet computed; once stored, the size is returned as is, so a later
        // change to items would not be reflected.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            // Under standard protobuf sizing, a 20-byte and a 30-byte token cost 1 tag byte, 1
            // length byte and their body each: 22 + 32 = 54.
            size += ProtoWriter.messageFieldSize(1, (ProtoMessage) this.items.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncEntry();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.items.flush();
                return null;
            case NEW_BUILDER:
                return new InitializingBase(DEFAULT_INSTANCE);
            case VISIT:
                // Merges this list with the other message's list through the visitor and keeps the
                // result.
                this.items = ((ValueMerger) arg0).mergeList(this.items, ((SyncEntry) arg1).items);
                return this;
            case MERGE_FROM_STREAM: {
                CodedInputReader input = (CodedInputReader) arg0;
                ExtensionRegistry registry = (ExtensionRegistry) arg1;
                try {
                    while (true) {
                        int tag = input.readTag();
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the only field this
                        // message reads.
                        if (tag == 10) {
                            // A list that cannot take adds is replaced by a copy with room for 10
                            // items when empty, or for twice its size otherwise (4 items give 8).
                            if (!this.items.values()) {
                                int size = this.items.size();
                                this.items = this.items.findItem(size == 0 ? 10 : size * 2);
                            }
                            this.items.add((SignedToken) input.readMessage(SignedToken.getParser(), registry));
                        } else if (tag == 0 || !input.skipField(tag)) {
                            break;
                        }
                    }
                } catch (IOException e) {
                    // A read failure is rethrown unchecked; any failure not already an
                    // InvalidMessageException is wrapped in one with the same message.
                    throw new RuntimeException(e instanceof InvalidMessageException ? e : new InvalidMessageException(e.getMessage()));
                }
                // The parsed items stay in this instance; the value returned is the shared
                // default.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (SyncEntry.class) {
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
}
