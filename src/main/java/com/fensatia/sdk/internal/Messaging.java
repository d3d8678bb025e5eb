package com.fensatia.sdk.internal;

/** The SDK's push message entry: the client's getConfig hands out the router that takes them. */
public final class Messaging {

    private Messaging() {
    }

    /** Takes a received push message and the callback that its handler reports a failure to. */
    public interface ResponseHandler {
        void handle(app.fcm.TpmwHolder response, Connection successCallback);
    }
}
