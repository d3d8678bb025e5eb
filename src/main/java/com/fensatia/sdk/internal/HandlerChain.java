/*
 * Hands a push message whose payload sits under the "fensatia" key to the first listener in
 * handlers that accepts its header. accept Base64-decodes and parses the payload, then offers the
 * result to listeners in list order. A decode or parse failure goes to the request's callback as
 * MALFORMED_PAYLOAD. matches accepts only ProtocolKind.FENSATIA.
 */
package com.fensatia.sdk.internal;

import app.session4.ErrorCode;
import com.fensatia.sdk.internal.push.PushResult;
import com.fensatia.sdk.internal.Connection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class HandlerChain implements Visitor {
    /**
     * Static counters shared by all instances and stepped modulo 128 on each call; their parity
     * picks the branches below.
     */
    public static int flowCounter;
    public static int flowStep = 1;

    /**
     * The list passed to the constructor is kept as the same object, so later changes to it are
     * seen here.
     */
    public final ArrayList<EventListener> handlers;

    public HandlerChain(ArrayList<EventListener> arrayList) {
        this.handlers = arrayList;
    }

    @Override
    public final void accept(PushMessageRequest pushMessageRequest) {
        ErrorCode errorCode = ErrorCode.MALFORMED_PAYLOAD;
        flowCounter = (flowStep + 101) % 128;
        // A message value that is not a Map fails this cast with ClassCastException, which neither
        // catch below handles.
        String str = (String) ((Map) pushMessageRequest.getMessage().value).get("fensatia");
        PushResult callback = pushMessageRequest.getCallback();
        try {
            DefaultMessageEight message = DefaultMessageEight.parseFrom(Base64Codec.decodeToBytes(10, str));
            Iterator<EventListener> it = this.handlers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Reached when no listener accepted the header; this exception is not caught
                    // here, so it goes to the caller and the callback is not told.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                int step = flowStep + 99;
                flowCounter = step % 128;
                EventListener next;
                if (step % 2 == 0) {
                    next = it.next();
                    // Listeners that reject the header are skipped, so list order decides which of
                    // several accepting listeners gets the message.
                    if (!next.accepts(message.header())) {
                        continue;
                    }
                } else {
                    next = it.next();
                    next.accepts(message.header());
                    throw null;
                }
                int handleStep = flowStep + 1;
                flowCounter = handleStep % 128;
                if (handleStep % 2 == 0) {
                    next.handle(message, pushMessageRequest);
                    return;
                }
                next.handle(message, pushMessageRequest);
                throw null;
            }
        } catch (InvalidMessageException e) {
            // Both exception types end the same way: the callback, cast to Connection, is told the
            // payload was malformed, and no listener is called.
            flowStep = (flowCounter + 39) % 128;
            ((Connection) callback).onPushMessageFailure(errorCode);
            flowStep = (flowCounter + 75) % 128;
        } catch (IllegalArgumentException e) {
            flowStep = (flowCounter + 39) % 128;
            ((Connection) callback).onPushMessageFailure(errorCode);
            flowStep = (flowCounter + 75) % 128;
        }
    }

    @Override
    public final boolean matches(ProtocolKind protocolKind) {
        if (protocolKind == ProtocolKind.FENSATIA) {
            flowCounter = ((flowStep = (flowCounter + 55) % 128) + 97) % 128;
            return true;
        }
        return false;
    }
}
