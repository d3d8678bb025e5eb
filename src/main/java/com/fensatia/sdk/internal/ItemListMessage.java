/*
 * A protocol-buffer message with one repeated message field, number 1, that holds SignedToken
 * entries. The shared defaultInstance is built and frozen in the static initializer. dynamicMethod
 * is the single entry point for creating instances, merging, parsing and obtaining the lazily
 * built parser, and writeTo and getId serialize and size the item list. stateA and stateB are
 * static counters that every instance shares and that most methods rewrite modulo 128.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ItemListMessage extends Message2 implements MessageOrBuilder {
    public static final ItemListMessage defaultInstance;
    public static volatile MessageParserFactory instance;
    public static int stateA = 1;
    public static int stateB;
    /**
     * Starts as the shared empty list; before an add, the parse case replaces it with a copy
     * whenever values() reports false.
     */
    public CompactList items = LockableList2.EMPTY;

    public ItemListMessage() {
    }

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        defaultInstance = itemListMessage;
        // Frozen immediately after construction, so the shared default is immutable before any
        // caller can reach it through defaultInstance.
        itemListMessage.makeImmutable();
        stateA = (stateB + 49) % 128;
    }

    public static MessageParser getDefaultInstance() {
        stateB = (stateA + 61) % 128;
        // Despite the method's name, the result is the parser taken from the default instance, not
        // the instance itself.
        MessageParser parser = defaultInstance.getParserForType();
        int i = stateB + 91;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return parser;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        stateB = ((stateA = (stateB + 13) % 128) + 93) % 128;
        // Each item is written as its own field-1 message in list order; an empty list writes
        // nothing.
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, (ProtoMessage) this.items.get(i));
            stateA = (stateB + 47) % 128;
        }
    }

    @Override
    public final int getId() {
        int i = stateB + 59;
        stateA = i % 128;
        // A value of -1 means the size has not been computed yet. Any other value is returned
        // without recounting, so items must not change after the size is cached.
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (i % 2 == 0) {
            int unused = 7 / 0;
        }
        if (memoizedSerializedSize != -1) {
            int next = stateA + 65;
            stateB = next % 128;
            if (next % 2 != 0) {
                int unused = 27 / 0;
            }
            return memoizedSerializedSize;
        }
        // Sums the encoded size of each item as a field-1 message, then caches the total in
        // memoizedSerializedSize.
        int size = 0;
        int index = 0;
        while (index < this.items.size()) {
            int step = stateB + 101;
            stateA = step % 128;
            if (step % 2 == 0) {
                size -= ProtoWriter.messageFieldSize(0, (ProtoMessage) this.items.get(index));
                index += 103;
            } else {
                size += ProtoWriter.messageFieldSize(1, (ProtoMessage) this.items.get(index));
                index++;
            }
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean z = false;
        // Ordinals pass through the MessageTypeMap table, so the case numbers follow that table
        // and not the declaration order of MethodToInvoke.
        switch (MessageTypeMap.$SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[method.ordinal()]) {
            case 1:
                return new ItemListMessage();
            case 2:
                return defaultInstance;
            case 3:
                this.items.flush();
                return null;
            case 4:
                return new ReadOnlyMessage(defaultInstance);
            case 5:
                ValueMerger valueMerger = (ValueMerger) arg0;
                ItemListMessage itemListMessage = (ItemListMessage) arg1;
                // Replaces this message's list with whatever the merger builds from the current
                // list and the other message's list.
                this.items = valueMerger.mergeList(this.items, itemListMessage.items);
                return this;
            case 6:
                CodedInputReader codedInputReader = (CodedInputReader) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                // Reads tags until the end of input (tag 0) or until skipField declines a tag. Tag
                // 10 is field 1 with the length-delimited wire type (1 << 3 | 2), matching the
                // number writeTo uses.
                while (!z) {
                    try {
                        int d = codedInputReader.readTag();
                        if (d != 0) {
                            if (d == 10) {
                                if (!this.items.values()) {
                                    CompactList list = this.items;
                                    int size = list.size();
                                    // The growth rule gives capacity 10 for an empty list and
                                    // double the size otherwise; for example, 4 items become a
                                    // copy with capacity 8.
                                    this.items = list.copyWithCapacity(size == 0 ? 10 : size * 2);
                                }
                                this.items.add((SignedToken) codedInputReader.readMessage(SignedToken.getParser(), extensionRegistry));
                                continue;
                            }
                            if (codedInputReader.skipField(d)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidMessageException e) {
                        // Both kinds of parse failure surface as RuntimeException; an IOException
                        // is first wrapped in an InvalidMessageException that keeps only its
                        // message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidMessageException(e2.getMessage()));
                    }
                }
                // Parsing fills this instance in place, and the case then returns defaultInstance
                // rather than this.
                return defaultInstance;
            case 7:
                return defaultInstance;
            case 8:
                // Double-checked lazy creation: because instance is volatile, the parser built
                // under the class lock is published once and reused by later calls.
                if (instance == null) {
                    synchronized (ItemListMessage.class) {
                        if (instance == null) {
                            instance = new MessageParserFactory(defaultInstance);
                        }
                    }
                }
                return instance;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
