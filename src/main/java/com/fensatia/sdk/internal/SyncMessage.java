/*
 * A protobuf-style message holding a status enum number (field 1), a code enum number (field 2)
 * and a bytes value (field 3). dynamicMethod serves the generic message operations that
 * MessageTypeMap selects: new instances, the shared default, builders, merging, parsing and a
 * lazily created parser. getId computes and caches the serialized size, and writeTo emits the
 * non-default fields in field order. resolveEnum turns the stored numbers back into
 * SyncMessageType or NotificationType constants.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class SyncMessage extends Message2 implements SyncMessageContract {
    public static int counterA;
    public static int counterB = 1;
    public static int hashCounter;
    public static int hashToggle;
    /**
     * These counters are rewritten by most methods, and each assignment takes % 128, so values
     * stay within 0 to 127.
     */
    public static int nextIndex = 1;
    public static int lastIndex = 0;
    public static final SyncMessage DEFAULT_INSTANCE;
    /**
     * The raw status number, kept as an int so that a number with no SyncMessageType constant is
     * still stored.
     */
    public int status_;
    public int code_;
    /**
     * Merging treats this field as set only when it is not the ByteString.EMPTY reference itself,
     * while getId and writeTo check size() instead.
     */
    public ByteString unknownFields2 = ByteString.EMPTY;
    /**
     * It is volatile so that the double-checked creation in case 8 publishes a fully built factory
     * to other threads.
     */
    public static volatile MessageParserFactory parser;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // For example, MethodToInvoke ordinal 1 reads slot 1, which holds 5, so the merge branch
        // runs.
        switch (MessageTypeMap.$SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[method.ordinal()]) {
            case 1:
                return new SyncMessage();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new TaskProcessor(DEFAULT_INSTANCE);
            case 5: {
                ValueMerger visitor = (ValueMerger) arg0;
                SyncMessage other = (SyncMessage) arg1;
                // Each call passes both values plus whether each side is set, with zero meaning
                // unset; for this 0 and other 3 the flags are false and true.
                this.status_ = visitor.resolveInt(this.status_, other.status_, this.status_ != 0, other.status_ != 0);
                this.code_ = visitor.resolveInt(this.code_, other.code_, this.code_ != 0, other.code_ != 0);
                this.unknownFields2 = visitor.resolveString(this.unknownFields2 != ByteString.EMPTY, this.unknownFields2, other.unknownFields2 != ByteString.EMPTY, other.unknownFields2);
                return this;
            }
            case 6: {
                CodedInputReader codedInputReader = (CodedInputReader) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits OR the wire type: 8 is
                        // field 1 as a varint, 16 is field 2 as a varint and 26 is field 3
                        // length-delimited. Tag 0 ends the loop.
                        int tag = codedInputReader.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.status_ = codedInputReader.readEnum();
                                continue;
                            }

                            if (tag == 16) {
                                this.code_ = codedInputReader.readEnum();
                                continue;
                            }

                            if (tag == 26) {
                                this.unknownFields2 = codedInputReader.readBytes();
                                continue;
                            }

                            // Other tags are skipped, and a false return from skipField also ends
                            // parsing.
                            if (codedInputReader.skipField(tag)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (InvalidMessageException e1) {
                        // dynamicMethod declares no checked exceptions, so both failures are
                        // wrapped in RuntimeException, and an IOException is first turned into an
                        // InvalidMessageException that keeps its message.
                        throw new RuntimeException(e1);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidMessageException(e2.getMessage()));
                    }
                }
                // Parsing fills this instance's fields in place, and the method then returns
                // DEFAULT_INSTANCE, as case 7 does.
                break;
            }
            case 7:
                break;
            case 8:
                // The field is checked once without the lock and again inside it, so only one
                // MessageParserFactory is ever stored even when threads race here.
                if (parser == null) {
                    synchronized (SyncMessage.class) {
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

    /**
     * Stores the constant's code field, not its ordinal, as the raw status number.
     */
    public final void setStatus(SyncMessageType value) {
        int index = lastIndex;
        int next = index + 67;
        nextIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        SyncMessageType.nextIndex = (SyncMessageType.lastIndex + 115) % 128;
        this.status_ = value.code;
        index += 81;
        nextIndex = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
    }

    static {
        // Created and made immutable during class initialisation, so every dynamicMethod branch
        // that returns DEFAULT_INSTANCE hands out this one frozen object.
        DEFAULT_INSTANCE = new SyncMessage();
        DEFAULT_INSTANCE.makeImmutable();
        nextIndex = (lastIndex + 55) % 128;
    }

    /** The name LicenseContext uses for resolveEnum. */
    public static Enum invoke(Object[] args, int first, int second, int third) {
        return resolveEnum(args, first, second, third);
    }

    /** The name the SDK's callers use for resolveEnum. */
    public static Enum dispatch(Object[] args, int first, int second, int third) {
        return resolveEnum(args, first, second, third);
    }

    /**
     * args[0] must be a SyncMessage, and the three ints only choose which field is read. The
     * status path yields a SyncMessageType and the code path a NotificationType, with unknown
     * numbers sent to that type's UNRECOGNIZED branch.
     */
    public static Enum resolveEnum(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notSecond = ~second;
        int neitherFirstNorThird = ~(first | third);
        Enum type;
        // Opaque selector: any result other than 1 resolves the status field, 1 resolves the code field.
        if (neitherFirstNorThird * 880 + ((second | ~(notFirst | ~third) | neitherFirstNorThird) * -880
                + ((~(notSecond | third) | (~(notFirst | notSecond) | ~(notFirst | third))) * -880 + (second * 881 + first * 881))) != 1) {
            int status = ((SyncMessage) args[0]).status_;
            int counter = SyncMessageType.lastIndex;
            int next = counter + 101;
            SyncMessageType.nextIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            // Numbers 0 to 5 map one to one, so status 4 gives STATE_CHECK_RESPONSE. Any other
            // number leaves type null for the fallback below.
            switch (status) {
                case 0:
                    type = SyncMessageType.UNDEFINED;
                    break;
                case 1:
                    type = SyncMessageType.SYNC_WAITING;
                    break;
                case 2:
                    type = SyncMessageType.SYNC_REQUEST;
                    break;
                case 3:
                    type = SyncMessageType.STATE_CHECK_REQUEST;
                    break;
                case 4:
                    type = SyncMessageType.STATE_CHECK_RESPONSE;
                    break;
                case 5:
                    type = SyncMessageType.SYNC_RESPONSE;
                    break;
                default:
                    counter += 85;
                    SyncMessageType.nextIndex = counter % 128;
                    type = null;
            }

            if (type == null) {
                int fallback = nextIndex + 53;
                lastIndex = fallback % 128;
                if (fallback % 2 != 0) {
                    throw null;
                }
                type = SyncMessageType.UNRECOGNIZED;
            } else {
                nextIndex = (lastIndex + 99) % 128;
            }
        } else {
            SyncMessage message = (SyncMessage) args[0];
            lastIndex = (nextIndex + 89) % 128;
            // forNumber gives null for a number with no constant, which the next lines handle.
            type = NotificationType.forNumber(message.code_);
            if (type == null) {
                type = NotificationType.UNRECOGNIZED;
            } else {
                int next = nextIndex + 123;
                lastIndex = next % 128;
                if (next % 2 != 0) {
                    int trap = 13 / 0;
                }
            }
        }

        return type;
    }

    @Override
    public final int getId() {
        // A value of -1 means the size has not been computed yet. Once stored, the cached value is
        // returned as is, so later field changes do not alter it.
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int status = this.status_;
        SyncMessageType.nextIndex = (SyncMessageType.lastIndex + 115) % 128;
        // A zero status adds no bytes, and code_ is counted only when it differs from
        // NotificationType.UNDEFINED's code.
        if (status != 0) {
            serializedSize = ProtoWriter.int32FieldSize(1, status);
        } else {
            serializedSize = 0;
        }

        if (this.code_ != NotificationType.UNDEFINED.getCode()) {
            nextIndex = (lastIndex + 81) % 128;
            serializedSize += ProtoWriter.int32FieldSize(2, this.code_);
        }

        // Field 3 is counted only when it holds at least one byte.
        if (this.unknownFields2.size() != 0) {
            nextIndex = (lastIndex + 57) % 128;
            serializedSize += ProtoWriter.nestedFieldSize(3, this.unknownFields2);
        }

        this.memoizedSerializedSize = serializedSize;
        int next = lastIndex + 57;
        nextIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return serializedSize;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        int counter = (lastIndex + 5) % 128;
        nextIndex = counter;
        int status = this.status_;
        SyncMessageType.nextIndex = (SyncMessageType.lastIndex + 115) % 128;
        if (status != 0) {
            counter += 109;
            lastIndex = counter % 128;
            output.writeInt32(1, status);
        }

        if (this.code_ != NotificationType.UNDEFINED.getCode()) {
            output.writeInt32(2, this.code_);
        }

        if (this.unknownFields2.size() == 0) {
            nextIndex = (lastIndex + 123) % 128;
        } else {
            lastIndex = (nextIndex + 37) % 128;
            output.writeNested(3, this.unknownFields2);
        }
    }

    /**
     * Builders start from the frozen DEFAULT_INSTANCE, and toBuilder's result must be a
     * TaskProcessor or the cast throws ClassCastException.
     */
    public static TaskProcessor newBuilder() {
        lastIndex = (nextIndex + 87) % 128;
        TaskProcessor taskProcessor = (TaskProcessor) DEFAULT_INSTANCE.toBuilder();
        lastIndex = (nextIndex + 99) % 128;
        return taskProcessor;
    }
}
