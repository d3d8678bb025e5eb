/*
 * Builder that starts from one of the message types' default instances, chosen by an integer kind
 * and handed to MessageBuilder's constructor. The class declares no methods of its own besides
 * that static selector, so instances differ only in the default instance they were given.
 */
package com.fensatia.sdk.internal;

public final class GenericProtoMessage extends MessageBuilder implements ReadableMessage, ExtendedMarker2, TypedMarker, SerializableMessage, EventMarker2, SessionSource, ReadableTag, CompositeMarker, SecureEventListener, ReadableMarker, ExtensibleMessage, SyncEnvelope, BaseListener, ExtendedListener {

    public GenericProtoMessage(int kind) {
        // pick must be static because it runs as the argument to super, before this object exists.
        super(GenericProtoMessage.pick(kind));
    }

    // Selects the default message instance this builder works on
    private static Message2 pick(int i) {
        Message2 defaultInstance;
        switch (i) {
            // Any kind outside 1 to 13, including 0 and negative values, falls back to
            // DefaultMessageFallback. IntValueMessage asks for kind 11 when it creates its
            // builder.
            default:
                defaultInstance = DefaultMessageFallback.DEFAULT_INSTANCE;
                break;
            case 1:
                defaultInstance = DefaultMessageOne.defaultInstance;
                break;
            case 2:
                defaultInstance = ProtocolEnvelope.DEFAULT_INSTANCE;
                break;
            case 3:
                defaultInstance = AuthMessage.defaultInstance;
                break;
            case 4:
                defaultInstance = StringPairMessage2.DEFAULT_INSTANCE;
                break;
            case 5:
                defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
                break;
            case 6:
                defaultInstance = ForwardSyncRecord.defaultInstance;
                break;
            case 7:
                defaultInstance = StringPairMessage.DEFAULT_INSTANCE;
                break;
            case 8:
                defaultInstance = DefaultMessageEight.defaultInstance;
                break;
            case 9:
                defaultInstance = PayloadMessage.DEFAULT_INSTANCE;
                break;
            case 10:
                defaultInstance = SignedToken.DEFAULT_INSTANCE;
                break;
            case 11:
                defaultInstance = IntValueMessage.defaultInstance;
                break;
            case 12:
                defaultInstance = ProtocolMessage.DEFAULT_INSTANCE;
                break;
            case 13:
                defaultInstance = PairMessage.DEFAULT_INSTANCE;
                break;
        }
        return defaultInstance;
    }
}
