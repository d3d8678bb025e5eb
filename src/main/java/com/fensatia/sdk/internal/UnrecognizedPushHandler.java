/*
 * A Visitor that claims only pushes of ProtocolKind.UNRECOGNIZED. It answers each one by calling
 * onPushMessageFailure with ErrorCode.UNRECOGNIZED_PUSH_MESSAGE on the push's callback.
 */
package com.fensatia.sdk.internal;

import app.session4.ErrorCode;
import kotlin.jvm.internal.Intrinsics;
import com.fensatia.sdk.internal.Connection;

// Reports push messages of an unrecognized kind as a failure.
public final class UnrecognizedPushHandler implements Visitor {

    public static int unrecognizedSlot;
    public static int unrecognizedSeed = 1;

    public UnrecognizedPushHandler() {
    }

    @Override
    public final boolean matches(ProtocolKind protocol) {
        // protocol must be non-null, and every other kind returns false.
        Intrinsics.checkNotNull(protocol, "");
        if (protocol == ProtocolKind.UNRECOGNIZED) {
            unrecognizedSlot = (unrecognizedSeed + 11) % 128;
            return true;
        }
        return false;
    }

    @Override
    public final void accept(PushMessageRequest push) {
        int elseCheck = unrecognizedSlot + 57;
        unrecognizedSeed = elseCheck % 128;
        int parity = elseCheck % 2;
        // The push's callback is cast to Connection, so a callback of any other type throws
        // ClassCastException.
        ErrorCode code = ErrorCode.UNRECOGNIZED_PUSH_MESSAGE;
        if (parity == 0) {
            ((Connection) push.getCallback())
                    .onPushMessageFailure(code);
            throw null;
        }
        ((Connection) push.getCallback())
                .onPushMessageFailure(code);
    }

    public UnrecognizedPushHandler(int unused) {
    }
}
