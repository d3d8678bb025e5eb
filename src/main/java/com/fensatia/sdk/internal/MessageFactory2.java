/*
 * Turns a key-value message and an auth session into an AuthRequest: a fresh builder is handed the
 * message, the session's PIN is written as the request label, and the built request is returned.
 */
package com.fensatia.sdk.internal;

import app.session4.AuthSession;

public final class MessageFactory2 implements RequestFactory {
    public static int stateB = 1;
    public static int stateA;

    public MessageFactory2() {}

    @Override
    public final AuthRequest createRequest(final KeyValueMessage context, final AuthSession challenge) {
        stateB = (stateA + 47) % 128;
        RequestHandler builder = AuthRequest.newBuilder();
        builder.handleRequest(context);
        String pin = challenge.getPin();
        RequestHandler.requestCounter = (RequestHandler.requestIndex + 95) % 128;
        // builder.working is read only after ensureMutable, so the label goes into the object that
        // buildChecked later finishes.
        builder.ensureMutable();
        AuthRequest request = (AuthRequest)builder.working;
        int seedNext = AuthRequest.seedA + 121;
        AuthRequest.seedB = seedNext % 128;
        if (seedNext % 2 == 0) {
            throw null;
        }
        // A null PIN makes getClass throw NullPointerException before any label is set.
        pin.getClass();
        request.label_ = pin;
        int seedAfter = AuthRequest.seedB + 9;
        AuthRequest.seedA = seedAfter % 128;
        if (seedAfter % 2 != 0) {
            throw null;
        }
        RequestHandler.requestIndex = (RequestHandler.requestCounter + 107) % 128;
        request = (AuthRequest)builder.buildChecked();
        int next = stateB + 19;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return request;
    }

    public MessageFactory2(int i) {}
}
