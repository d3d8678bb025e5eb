/*
 * Defines a protobuf-lite style message with two string fields: key is field 1 and value is field
 * 2. An empty string means unset and is never written. dynamicMethod chooses an operation by
 * MethodToInvoke: it creates instances, merges one message into another, parses from a
 * CodedInputReader, or lazily builds a single shared parser. One immutable DEFAULT_INSTANCE, made
 * in the static block, backs the default and parser paths. getId returns the serialized size,
 * computed with the same empty-field skips as writeTo, and caches it.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class PairMessage extends Message2 implements ExtendedListener {
    public static final PairMessage DEFAULT_INSTANCE;
    public static volatile MessageParserFactory parser;
    public String key = "";
    public String value = "";

    static {
        PairMessage handshakeMessage = new PairMessage();
        DEFAULT_INSTANCE = handshakeMessage;
        handshakeMessage.makeImmutable();
    }

    /**
     * Returns the parser of the default instance, not the instance itself.
     */
    public static MessageParser getDefaultInstance() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final void writeTo(ProtoWriter codedOutputStream) {
        if (!this.key.isEmpty()) {
            codedOutputStream.writeString(1, this.key);
        }
        if (!this.value.isEmpty()) {
            codedOutputStream.writeString(2, getValue());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (MessageTypeMap.$SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[methodToInvoke.ordinal()]) {
            case 1:
                return new PairMessage();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new GenericProtoMessage(13);
            case 5:
                ValueMerger visitor = (ValueMerger) obj;
                PairMessage handshakeMessage = (PairMessage) obj2;
                // A field is taken from the other message according to ValueMerger's rules, which
                // are given whether each side is non-empty.
                this.key = visitor.mergeString(this.key, handshakeMessage.key, !this.key.isEmpty(), !handshakeMessage.key.isEmpty());
                this.value = visitor.mergeString(this.value, handshakeMessage.value, !this.value.isEmpty(), !handshakeMessage.value.isEmpty());
                return this;
            case 6:
                CodedInputReader codedInputStream = (CodedInputReader) obj;
                ExtensionRegistry extensionRegistryLite = (ExtensionRegistry) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            this.key = codedInputStream.readString();
                        } else if (readTag == 18) {
                            this.value = codedInputStream.readString();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidMessageException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidMessageException(e2.getMessage()));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case 7:
                break;
            case 8:
                // Double-checked locking on the volatile field builds the parser at most once,
                // even when calls run at the same time.
                if (parser == null) {
                    synchronized (PairMessage.class) {
                        if (parser == null) {
                            parser = new MessageParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
        // Parsing (case 6) and case 7 fall through to here and return the default instance.
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getId() {
        int i = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed, and later calls reuse the stored value.
        if (i != -1) {
            return i;
        }
        int computeStringSize = !this.key.isEmpty() ? ProtoWriter.stringFieldSize(1, this.key) : 0;
        if (!this.value.isEmpty()) {
            computeStringSize += ProtoWriter.stringFieldSize(2, getValue());
        }
        this.memoizedSerializedSize = computeStringSize;
        return computeStringSize;
    }

    public final String getValue() {
        return this.value;
    }
}
