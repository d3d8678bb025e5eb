/*
 * Handles CONTEXT messages. The message id becomes a UUID string, a session is opened under that
 * string, and the payload is parsed as a ProtocolEnvelope, converted to a database record and
 * handed to the errors dispatcher with the same id string. Any exception along the way is logged
 * and reported through the request's Connection as a malformed-payload failure, so handle itself
 * does not propagate it.
 */
package com.fensatia.sdk.internal;

import org.slf4j.Logger;

public final class PayloadMessageHandler implements EventListener {
    public static int phase = 1;
    public final StoreAccessor sessions;
    public final ContextDispatcher errors;

    public PayloadMessageHandler(StoreAccessor sessions, ContextDispatcher errors) {
        this.sessions = sessions;
        this.errors = errors;
    }

    @Override
    public final boolean accepts(MessageType messageType) {
        int next = phase + 81;
        int value = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // CONTEXT is the only type accepted; every other type returns false.
        if (messageType == MessageType.CONTEXT) {
            value += 49;
            phase = value % 128;
            return true;
        }
        return false;
    }

    @Override
    public final void handle(DefaultMessageEight message, PushMessageRequest request) {
        try {
            int cycle = DefaultMessageEight.cycle = (DefaultMessageEight.phase + 5) % 128;
            ByteString id = message.id;
            DefaultMessageEight.phase = (cycle + 71) % 128;
            // This one string keys both the session opened below and the record dispatched
            // afterwards, so they refer to the same id.
            String uuidToString = DatabaseCodec.uuidToString(id);
            StoreAccessor sessions = this.sessions;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuidToString, "");
            sessions.openService(uuidToString);
            ByteString payload = message.getPayload();
            ProtocolEnvelope.cycle = (ProtocolEnvelope.phase + 103) % 128;
            // The payload must parse as a ProtocolEnvelope. A parse failure lands in the catch
            // below and is reported as a malformed payload.
            ProtocolEnvelope envelope = (ProtocolEnvelope) Message2.parseFrom(ProtocolEnvelope.DEFAULT_INSTANCE, payload);
            ProtocolEnvelope.cycle = (ProtocolEnvelope.phase + 33) % 128;
            DatabaseRecord record = DatabaseCodec.toDatabaseRecord(envelope);
            errors.dispatch(record, uuidToString);
            SdkLogger.log(4, "");
            Logger logger = ((app.format2.LoggerHolder) ((Connection) request.getCallback()).delegate).logger;
            if ((DatabaseCodec.phase + 37) % 2 != 0) {
                throw null;
            }
            logger.getClass();
        } catch (Exception e) {
            SdkLogger.logEvent(6, e.getMessage());
            ResponseContext callback = request.getCallback();
            app.session4.ErrorCode errorCode = app.session4.ErrorCode.MALFORMED_PAYLOAD;
            ((Connection) callback).onPushMessageFailure(errorCode);
            return;
        }
        if ((PayloadMessageHandler.phase + 89) % 2 != 0) {
            throw null;
        }
    }
}
