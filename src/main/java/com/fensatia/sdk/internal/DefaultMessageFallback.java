/*
 * Protocol buffer message with a string label in field 1 and a repeated nested message list in
 * field 2. writeTo and getId serialize and size those fields, leaving out an empty label.
 * dynamicMethod is the single entry point for new instances, the shared immutable default,
 * builders, merging, parsing and the parser. The static flowState and flowCounter are rewritten by
 * getLabel, writeTo, getId and the static block, and they decide some branches.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class DefaultMessageFallback extends Message2
        implements ReadableMessage {
    public static int fieldTick;
    public static int fieldTock;
    public static int flowSeed;
    public static int flowStep;
    public static volatile MessageParserFactory parser;
    public static int flowState = 1;
    /**
     * Shared default instance, made immutable in the static block.
     */
    public static final DefaultMessageFallback DEFAULT_INSTANCE = new DefaultMessageFallback();
    public static int flowCounter;
    public String label = "";
    /**
     * Starts as the shared empty list; parsing swaps in a growable list before the first add.
     */
    public CompactList entries = LockableList2.EMPTY;

    static {
        DEFAULT_INSTANCE.makeImmutable();
        // flowState is already 1 here, so step is 126, flowCounter becomes 126 and the even step
        // skips the throw.
        int step = flowState + 125;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Static accessor that takes the message as args[0] and returns that message's label while
     * updating the shared counters.
     */
    public static String getLabel(Object[] args) {
        DefaultMessageFallback message = (DefaultMessageFallback) args[0];
        int counter = DefaultMessageFallback.flowCounter;
        flowState = (counter + 41) % 128;
        String label = message.label;
        int step = counter + 69;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return label;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        flowCounter = (flowState + 41) % 128;
        // An empty label is the field default and is left out, which matches the size that getId
        // computes.
        if (!label.isEmpty()) {
            Object[] args = {this};
            System.identityHashCode(this);
            output.writeString(1, getLabel(args));
        }
        int i = 0;
        // Entries are written as field 2 in list order, one length-delimited message each.
        while (i < entries.size()) {
            output.writeMessage(2, (ProtoMessage) entries.get(i));
            i++;
            flowCounter = (flowState + 125) % 128;
        }
    }

    @Override
    public final int getId() {
        // A value of -1 marks a size not yet computed; any other value is the cached result and is
        // returned without recomputing.
        int e = this.memoizedSerializedSize;
        if (e != -1) {
            flowState = (flowCounter + 43) % 128;
            return e;
        }
        boolean empty = label.isEmpty();
        int i = 0;
        int size;
        if (!empty) {
            int step = flowCounter + 45;
            flowState = step % 128;
            if (step % 2 == 0) {
                Object[] args = {this};
                System.identityHashCode(this);
                size = 1 / ProtoWriter.stringFieldSize(0, getLabel(args));
            } else {
                Object[] args = {this};
                System.identityHashCode(this);
                size = ProtoWriter.stringFieldSize(1, getLabel(args));
            }
        } else {
            size = 0;
        }
        flowState = (flowCounter + 65) % 128;
        // Adds the framed size of each entry as field 2 to the label's size.
        for (; i < entries.size(); i++) {
            size += ProtoWriter.messageFieldSize(2, (ProtoMessage) entries.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // The case numbers come from MessageTypeMap's mapping of MethodToInvoke ordinals, not from
        // the ordinals themselves.
        switch (MessageTypeMap.$SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[methodToInvoke.ordinal()]) {
            case 1:
                return new DefaultMessageFallback();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                this.entries.flush();
                return null;
            case 4:
                return new GenericProtoMessage(0);
            case 5: {
                ValueMerger visitor = (ValueMerger) arg0;
                DefaultMessageFallback other = (DefaultMessageFallback) arg1;
                // A label counts as present when it is non-empty; the visitor decides which label
                // wins and how the two entry lists combine.
                boolean hasLabel = !this.label.isEmpty();
                String str = this.label;
                boolean otherHasLabel = !other.label.isEmpty();
                this.label = visitor.mergeString(str, other.label, hasLabel, otherHasLabel);
                this.entries = visitor.mergeList(this.entries, other.entries);
                return this;
            }
            case 6: {
                CodedInputReader input = (CodedInputReader) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 means end of input; tag 10 is field 1 and tag 18 is field 2, both
                        // length-delimited (field number shifted left by 3, OR wire type 2).
                        int tag = input.readTag();
                        if (tag != 0) {
                            int capacity = 10;
                            if (tag == 10) {
                                this.label = input.readString();
                                continue;
                            }
                            if (tag == 18) {
                                // When entries.values() is false, the list is replaced by
                                // findItem(capacity): capacity 10 for an empty list, otherwise
                                // double the size, so 4 entries give 8.
                                if (!this.entries.values()) {
                                    CompactList current = this.entries;
                                    int size = current.size();
                                    if (size != 0) {
                                        capacity = size * 2;
                                    }
                                    this.entries = current.findItem(capacity);
                                }
                                this.entries.add((DefaultMessageOne) input.readMessage(DefaultMessageOne.parser(), extensionRegistry));
                                continue;
                            }
                            // Unknown fields are skipped; a false result from skipField ends the
                            // loop in the same way as tag 0.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidMessageException e) {
                        // Parse errors leave dynamicMethod as unchecked exceptions; an IOException
                        // is first wrapped in InvalidMessageException so that callers see one
                        // cause type.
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
                // Double-checked locking; because parser is volatile, other threads see the
                // factory only once it is fully built.
                if (parser == null) {
                    synchronized (DefaultMessageFallback.class) {
                        if (parser == null) {
                            parser = new MessageParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 6 and 7 end here and return the default instance.
        return DEFAULT_INSTANCE;
    }

    /** The group's name: its label, as getLabel reads it. */
    public static String readName(Object[] args) {
        return getLabel(args);
    }
}
