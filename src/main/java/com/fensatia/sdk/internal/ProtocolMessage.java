/*
 * Message with two length-delimited fields: field 1 holds raw bytes in kind_ and field 2 a string
 * in label_, each written only when non-empty. parseFrom passes the input to Message2 with
 * DEFAULT_INSTANCE as the prototype, and Message2 calls back into dynamicMethod for new instances,
 * merging, stream parsing and the parser. writeTo and getId must agree on which fields are
 * present, because getId predicts and caches the byte count that writeTo produces.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ProtocolMessage extends Message2 implements BaseListener {
    public static int rotation;
    public static int seed;
    public static volatile MessageParserFactory PARSER;

    // Counters that only steer the obfuscated control flow; an even sum triggers a deliberate fault.
    public static int cycleCounter;

    public static final ProtocolMessage DEFAULT_INSTANCE;

    public static int cycleMirror;

    public ByteString kind_ = ByteString.EMPTY;

    public String label_ = "";

    static {
        cycleMirror = 1;
        // The shared default instance is made immutable before any caller can reach it; parseFrom,
        // the parser factory and several dynamicMethod branches hand it out.
        DEFAULT_INSTANCE = new ProtocolMessage();
        DEFAULT_INSTANCE.makeImmutable();
        cycleMirror = (cycleCounter + 85) % 128;
    }

    public static ProtocolMessage parseFrom(byte[] data) {
        cycleCounter = (cycleMirror + 15) % 128;
        ProtocolMessage protocolmessage = (ProtocolMessage) Message2.parseFrom(DEFAULT_INSTANCE, data);
        int k = cycleCounter + 31;
        cycleMirror = k % 128;
        if (k % 2 == 0) {
            throw null;
        }
        return protocolmessage;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        ByteString bytestring = kind_;
        // An empty kind_ is omitted, so a message whose fields are both empty serializes to zero
        // bytes.
        if (bytestring.size() == 0) {
            cycleCounter = (cycleMirror + 119) % 128;
        } else {
            output.writeNested(1, kind_);
        }
        if (!label_.isEmpty()) {
            cycleCounter = (cycleMirror + 63) % 128;
            output.writeString(2, getLabel());
        }
        cycleCounter = (cycleMirror + 33) % 128;
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0,
        Object arg1) {
        // Message2 dispatches its lifecycle operations here; branches that break instead of
        // returning fall through to return DEFAULT_INSTANCE.
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new ProtocolMessage();
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new GenericProtoMessage(12);
        case VISIT: {
            ValueMerger mergeFromInfo = (ValueMerger) arg0;
            ProtocolMessage protocolmessage = (ProtocolMessage) arg1;
            // Presence for kind_ is an identity check against ByteString.EMPTY, while label_ uses
            // isEmpty; the merger receives each side's flag together with its value and returns
            // the merged field.
            boolean flag = kind_ != ByteString.EMPTY;
            ByteString bytestring = kind_;
            boolean flag2 = protocolmessage.kind_ != ByteString.EMPTY;
            kind_ = mergeFromInfo.mergeMessage(flag, bytestring, flag2, protocolmessage.kind_);
            flag = !label_.isEmpty();
            String s = label_;
            flag2 = !protocolmessage.label_.isEmpty();
            label_ = mergeFromInfo.mergeString(s, protocolmessage.label_, flag, flag2);
            return this;
        }
        case MERGE_FROM_STREAM: {
            CodedInputReader codedinputreadervalue = (CodedInputReader) arg0;
            ExtensionRegistry extensionregistryliteval = (ExtensionRegistry) arg1;
            boolean flag1 = false;
            // Reads tag by tag until tag 0 (end of input) or a skipField call that returns false.
            // Tag 10 is field 1 and tag 18 is field 2, both wire type 2 (1<<3|2 and 2<<3|2).
            // Unknown fields are skipped, and a known field that appears twice keeps the later
            // value.
            while (!flag1) {
                try {
                    int k = codedinputreadervalue.readTag();
                    if (k != 0) {
                        if (k == 10) {
                            kind_ = codedinputreadervalue.readBytes();
                            continue;
                        }
                        if (k == 18) {
                            label_ = codedinputreadervalue.readString();
                            continue;
                        }
                        if (codedinputreadervalue.skipField(k)) {
                            continue;
                        }
                    }
                    flag1 = true;
                } catch (InvalidMessageException invalidmessageexception) {
                    throw new RuntimeException(invalidmessageexception);
                } catch (IOException ioexception) {
                    throw new RuntimeException(
                        new InvalidMessageException(ioexception.getMessage()));
                }
            }
            break;
        }
        case GET_DEFAULT_INSTANCE:
            break;
        case GET_PARSER:
            // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also
            // sees a fully built factory, and only one factory is created.
            if (PARSER == null) {
                synchronized (ProtocolMessage.class) {
                    if (PARSER == null) {
                        PARSER = new MessageParserFactory(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        default:
            throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getId() {
        Object[] obj = new Object[] { this };
        System.identityHashCode(this);

        int serializedSize = 0;
        ProtocolMessage message = (ProtocolMessage) obj[0];
        int counter = cycleCounter;
        int k = counter + 107;
        cycleMirror = k % 128;
        int memo;
        if (k % 2 == 0) {
            memo = message.memoizedSerializedSize;
            int trap = 18 / 0;
            if (memo != -1) {
                counter += 35;
                cycleMirror = counter % 128;
                return memo;
            }
        } else {
            memo = message.memoizedSerializedSize;
            if (memo != -1) {
                counter += 35;
                cycleMirror = counter % 128;
                return memo;
            }
        }

        // A memoizedSerializedSize of -1 means not yet computed; any other value was returned
        // above. Otherwise the size is summed field by field with the same emptiness checks that
        // writeTo uses.
        ByteString bytestring = message.kind_;
        if (bytestring.size() == 0) {
            cycleCounter = (cycleMirror + 7) % 128;
        } else {
            serializedSize = ProtoWriter.nestedFieldSize(1, message.kind_);
        }
        if (!message.label_.isEmpty()) {
            cycleMirror = (cycleCounter + 65) % 128;
            serializedSize += ProtoWriter.stringFieldSize(2, message.getLabel());
        }

        // The result is cached, so later calls return it without recomputing; a change to kind_ or
        // label_ after this point is not reflected in what this method returns.
        message.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Returns label_ unchanged; writeTo and getId read the label through this accessor.
     */
    public final String getLabel() {
        int k = cycleCounter = (cycleMirror + 79) % 128;
        String s = label_;
        cycleMirror = (k + 3) % 128;
        return s;
    }
}
