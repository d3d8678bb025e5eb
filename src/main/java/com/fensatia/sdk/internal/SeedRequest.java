/*
 * Task step built around the service seed. On success it passes the Auth and NetworkSession held
 * by its IntegrityRequestHandler to startSync on the handler in the tertiary slot. On error it
 * logs and defers to BaseTask.cancelChain. buildError supplies the seed vector from session, and
 * buildResult supplies this class object.
 */
package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

import java.util.Vector;

public final class SeedRequest extends BaseTask {
    public static int flowCounter = 1;
    public static int flowStep = 24;
    public final IntegrityRequestHandler request;

    public SeedRequest(OperationDispatcher operationDispatcher, IntegrityRequestHandler integrityRequestHandler) {
        super(operationDispatcher);
        this.request = integrityRequestHandler;
        // request is stored before initialize runs, so it is already set during that call.
        initialize();
    }

    @Override // com.fensatia.sdk.internal.BaseTask
    public final void cancelChain(ErrorCode errorCode) {
        flowCounter = (flowStep + 61) % 128;
        // Logs the error message at level 3 under getServiceSeed/onError before BaseTask handles
        // the cancellation.
        SdkLogger.logWithTag(3, errorCode.message, "getServiceSeed", "onError");
        super.cancelChain(errorCode);
        int i = flowStep + 121;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override // com.fensatia.sdk.internal.BaseTask
    public final Object buildResult() {
        int i = flowCounter + 17;
        flowStep = i % 128;
        if (i % 2 != 0) {
            int i1 = 39 / 0;
        }
        return SeedRequest.class;
    }

    @Override // com.fensatia.sdk.internal.BaseTask
    public final Object buildError() {
        int i = flowStep + 67;
        flowCounter = i % 128;
        int i1 = i % 2;
        Vector vector = session.getServiceSeed();
        if (i1 == 0) {
            int i2 = 53 / 0;
        }
        return vector;
    }

    public final void notifySuccess() {
        flowStep = (flowCounter + 49) % 128;
        IntegrityRequestHandler integrityRequestHandler = this.request;
        // The handler's slots are cast to Auth, NetworkSession and IntegrityRequestHandler; a slot
        // of another type throws ClassCastException before any sync starts.
        Auth auth = (Auth) integrityRequestHandler.secondary;
        NetworkSession session = (NetworkSession) integrityRequestHandler.primary;
        ((IntegrityRequestHandler) integrityRequestHandler.tertiary).startSync(auth, session);
        SdkLogger.logMessage("getServiceSeed", "onSuccess");
        int i = flowCounter + 99;
        flowStep = i % 128;
        if (i % 2 != 0) {
            int i1 = 87 / 0;
        }
    }
}
