/*
 * A protocol buffer message with four fields: label (1, string), detail (2, string),
 * timestampMillis (3, int64) and repeated entries (4, StringPairMessage). writeTo and getId skip
 * fields left at the empty string or zero, and getId caches the computed size. dynamicMethod
 * serves the generic message operations: new and default instances, merging through a ValueMerger,
 * parsing from a CodedInputReader, and a lazily built parser. parseFrom decodes bytes against the
 * shared immutable default instance.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ForwardSyncRecord extends Message2 implements ReadableTag {
    /**
     * Built once, on first request in dynamicMethod case 8, with double-checked locking; volatile
     * makes the finished instance visible to other threads.
     */
    public static volatile MessageParserFactory parser;
    public static int rotationCounter = 1;
    /**
     * Shared prototype made immutable in the static block. parseFrom and case 2 hand it out, so
     * callers must not change it.
     */
    public static final ForwardSyncRecord defaultInstance = new ForwardSyncRecord();
    public static int rotationIndex;
    public long timestampMillis;
    public String label = "";
    public String detail = "";
    /**
     * Starts as the shared EMPTY list; parsing swaps in a fresh list from findItem before it adds
     * anything.
     */
    public CompactList entries = LockableList2.EMPTY;

    static {
        defaultInstance.makeImmutable();
        rotationIndex = (rotationCounter + 21) % 128;
    }

    public static ForwardSyncRecord parseFrom(ByteString bytes) {
        rotationIndex = (rotationCounter + 23) % 128;
        // The default instance serves as the prototype that the parsed message is built from.
        ForwardSyncRecord forwardSyncRecord = (ForwardSyncRecord) Message2.parseMessage(defaultInstance, bytes);
        rotationCounter = (rotationIndex + 7) % 128;
        return forwardSyncRecord;
    }

    /** The name MessageMapper uses for labelOf. */
    public static String getLabel(Object[] args) {
        return labelOf(args);
    }

    /**
     * args[0] must be a ForwardSyncRecord; its label is returned.
     */
    public static String labelOf(Object[] args) {
        ForwardSyncRecord forwardSyncRecord = (ForwardSyncRecord) args[0];
        int i = rotationIndex + 87;
        int i1 = i % 128;
        rotationCounter = i1;
        int i2 = i % 2;
        String label = forwardSyncRecord.label;
        if (i2 == 0) {
            throw null;
        }
        i1 += 47;
        rotationIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return label;
    }

    @Override
    public final void writeTo(ProtoWriter codedWriter) {
        if (!this.label.isEmpty()) {
            int i = ForwardSyncRecord.rotationCounter + 101;
            rotationIndex = i % 128;
            String value;
            if (i % 2 != 0) {
                Object[] objArr = {this};
                System.identityHashCode(this);
                value = labelOf(objArr);
            } else {
                Object[] objArr2 = {this};
                System.identityHashCode(this);
                value = labelOf(objArr2);
            }
            codedWriter.writeString(1, value);
        }
        if (!this.detail.isEmpty()) {
            codedWriter.writeString(2, getDetail());
        }
        long j = this.timestampMillis;
        if (j != 0L) {
            codedWriter.writeInt64(3, j);
        }
        rotationIndex = (ForwardSyncRecord.rotationCounter + 71) % 128;
        for (int i7 = 0; i7 < this.entries.size(); i7++) {
            codedWriter.writeMessage(4, (ProtoMessage) this.entries.get(i7));
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke operation, Object p1, Object p2) {
        int done = 0;
        // Case numbers come from EnumSwitchMap's table for the operation's ordinal. Cases 6 and 7
        // fall through to return the default instance, and unmapped operations throw
        // UnsupportedOperationException.
        switch (EnumSwitchMap.$SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[operation.ordinal()]) {
            case 1:
                return new ForwardSyncRecord();
            case 2:
                return ForwardSyncRecord.defaultInstance;
            case 3:
                this.entries.flush();
                return null;
            case 4:
                return new GenericProtoMessage(6);
            case 5:
                {
                    // The presence flags come from non-emptiness or a non-zero value, and the
                    // ValueMerger decides each result. MessageHasher, for instance, keeps the
                    // local value and folds it into its hash.
                    ValueMerger valueMerger = (ValueMerger) p1;
                    ForwardSyncRecord forwardSyncRecord = (ForwardSyncRecord) p2;
                    boolean hasLabel = !this.label.isEmpty();
                    String label = this.label;
                    boolean otherHasLabel = !forwardSyncRecord.label.isEmpty();
                    this.label = valueMerger.mergeString(label, forwardSyncRecord.label, hasLabel, otherHasLabel);
                    boolean hasDetail = !this.detail.isEmpty();
                    String detail = this.detail;
                    boolean otherHasDetail = !forwardSyncRecord.detail.isEmpty();
                    this.detail = valueMerger.mergeString(detail, forwardSyncRecord.detail, hasDetail, otherHasDetail);
                    long timestamp = this.timestampMillis;
                    boolean hasTimestamp = timestamp != 0L;
                    long otherTimestamp = forwardSyncRecord.timestampMillis;
                    this.timestampMillis = valueMerger.mergeLong(hasTimestamp, timestamp, otherTimestamp != 0L, otherTimestamp);
                    this.entries = valueMerger.mergeList(this.entries, forwardSyncRecord.entries);
                    return this;
                }
            case 6:
                {
                    CodedInputReader codedInputReader = (CodedInputReader) p1;
                    ExtensionRegistry extensionLookup = (ExtensionRegistry) p2;
                    // Reads until readTag returns 0 or skipField returns false. A tag is the field
                    // number times 8 plus the wire type, so 10 is field 1 and 18 is field 2, both
                    // length-delimited, 24 is field 3 as a varint, and 34 is field 4 as a message.
                    while (done == 0) {
                        try {
                            if (false) {
                                throw (InvalidMessageException) null;
                            }
                            int tag = codedInputReader.readTag();
                            if (tag != 0) {
                                int capacity = 10;
                                if (tag == 10) {
                                    this.label = codedInputReader.readString();
                                    continue;
                                }
                                if (tag == 18) {
                                    this.detail = codedInputReader.readString();
                                    continue;
                                }
                                if (tag == 24) {
                                    this.timestampMillis = codedInputReader.readInt64();
                                    continue;
                                }
                                if (tag == 34) {
                                    // When values() is false, entries is replaced by
                                    // findItem(capacity) before adding. The capacity is 10 for an
                                    // empty list, otherwise twice the size; for example, 3 entries
                                    // give 6.
                                    if (!this.entries.values()) {
                                        CompactList compactList = this.entries;
                                        int size = compactList.size();
                                        if (size != 0) {
                                            capacity = size * 2;
                                        }
                                        this.entries = compactList.findItem(capacity);
                                    }
                                    this.entries.add((StringPairMessage) codedInputReader.readMessage(StringPairMessage.getDefaultInstance(), extensionLookup));
                                    continue;
                                }
                                // Unknown fields are skipped and parsing goes on; a false result
                                // from skipField ends the loop like end of input.
                                if (codedInputReader.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidMessageException e) {
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidMessageException(e2.getMessage()));
                        } catch (Throwable e3) {
                            throw e3;
                        }
                    }
                    break;
                }
            case 7:
                break;
            case 8:
                if (parser == null) {
                    synchronized (ForwardSyncRecord.class) {
                        if (parser == null) {
                            parser = new MessageParserFactory(ForwardSyncRecord.defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return ForwardSyncRecord.defaultInstance;
    }

    @Override
    public final int getId() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        boolean hasLabel = !this.label.isEmpty();
        int i = 0;
        int size;
        if (!hasLabel) {
            size = 0;
        } else {
            int i2 = rotationCounter + 29;
            rotationIndex = i2 % 128;
            if (i2 % 2 != 0) {
                Object[] objArr = {this};
                System.identityHashCode(this);
                size = 1 << ProtoWriter.stringFieldSize(0, labelOf(objArr));
            } else {
                Object[] objArr2 = {this};
                System.identityHashCode(this);
                size = ProtoWriter.stringFieldSize(1, labelOf(objArr2));
            }
        }
        if (!this.detail.isEmpty()) {
            size += ProtoWriter.stringFieldSize(2, getDetail());
        }
        long j = this.timestampMillis;
        if (j != 0L) {
            int i3 = rotationCounter + 15;
            rotationIndex = i3 % 128;
            if (i3 % 2 != 0) {
                size %= ProtoWriter.int64FieldSize(4, j);
            } else {
                size = ProtoWriter.int64FieldSize(3, j) + size;
            }
        }
        for (; i < this.entries.size(); i++) {
            size += ProtoWriter.messageFieldSize(4, (ProtoMessage) this.entries.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Returns detail; writeTo and getId read the field through here.
     */
    public final String getDetail() {
        int i = rotationIndex = (rotationCounter + 71) % 128;
        String detail = this.detail;
        int i1 = i + 85;
        rotationCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return detail;
    }
}
