/*
 * Holds a request handler and a get-notification call in final public fields, both assigned once
 * by the constructor.
 */
package com.albedor.tpmw.mws.v2.notification;

import app.mws4.MwsRequestHandler;

public final class GetNotificationApi {
    public final MwsRequestHandler client;
    public final GetNotificationCall notificationCall;

    public GetNotificationApi(MwsRequestHandler mwsRequestHandler, GetNotificationCall notificationCall) {
        this.client = mwsRequestHandler;
        this.notificationCall = notificationCall;
    }
}
