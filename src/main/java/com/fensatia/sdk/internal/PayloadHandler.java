/*
 * Handles AUTH push messages; matches accepts only ProtocolKind.AUTH. accept reads
 * encrypted_payload from the message map and passes it to the decryptor's parseJwePayload. It then
 * registers the message's uuid through the StoreAccessor and calls the next handler with null. A
 * PayloadException in that sequence is reported to the request's Connection as MALFORMED_PAYLOAD.
 * MessageRouter classifies a map as AUTH only when both keys are present, which the
 * MapsKt.getValue lookups here rely on.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.slf4j.Logger;

public final class PayloadHandler implements Visitor {
    public static int guardCounter = 0;
    public static int guardIndex = 1;
    public final app.rating.TordaNixProcessor decryptor;
    public final ConnectAction nextHandler;
    /**
     * Receives each AUTH message's uuid through openService.
     */
    public final StoreAccessor uuidRegistry;

    public PayloadHandler(app.rating.TordaNixProcessor decryptor2, StoreAccessor uuidRegistry2, ConnectAction nextHandler2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decryptor2, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextHandler2, "");
        this.decryptor = decryptor2;
        this.uuidRegistry = uuidRegistry2;
        this.nextHandler = nextHandler2;
    }

    @Override
    public final boolean matches(ProtocolKind notificationType) {
        int next = guardCounter + 35;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationType, "");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationType, "");
        if (notificationType == ProtocolKind.AUTH) {
            int step = guardCounter + 81;
            guardIndex = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void accept(PushMessageRequest pushMessageRequest) {
        guardIndex = (guardCounter + 13) % 128;
        Map message = (Map) pushMessageRequest.getResponse().value;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "");
        // MapsKt.getValue throws NoSuchElementException if the key is absent; reached through
        // MessageRouter, the AUTH classification guarantees it is present.
        String payload = (String) MapsKt.getValue(message, "encrypted_payload");
        try {
            // Order matters: the uuid is registered and the next handler called only after parsing
            // succeeds without a PayloadException.
            this.decryptor.parseJwePayload(payload);
            process(pushMessageRequest);
            this.nextHandler.connect(null);
        } catch (app.session4.PayloadException e) {
            ResponseContext callback = pushMessageRequest.getCallback();
            app.session4.ErrorCode code = app.session4.ErrorCode.MALFORMED_PAYLOAD;
            ((Connection) callback).onPushMessageFailure(code);
            return;
        }
        guardIndex = (guardCounter + 123) % 128;
    }

    public final void process(PushMessageRequest pushMessageRequest) {
        Map message = (Map) pushMessageRequest.getResponse().value;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "");
        // getValue plus the not-null check means a missing or null uuid throws rather than
        // registering nothing; the value must also be a String.
        Object uuidValue = MapsKt.getValue(message, "uuid");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuidValue, "");
        String uuid = (String) uuidValue;
        this.uuidRegistry.openService(uuid);
        SdkLogger.log(3, "");
        // Requires the callback to be a Connection whose delegate is a LoggerHolder.
        Logger logger = ((app.format2.LoggerHolder) ((Connection) pushMessageRequest.getCallback()).delegate).logger;
        if ((DatabaseCodec.checkCounter + 37) % 2 != 0) {
            throw null;
        }
        logger.getClass();
        int next = guardIndex + 39;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
