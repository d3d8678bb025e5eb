/*
 * Holds only the get-all-notifications call; the constructor takes a request handler as well but
 * does not keep it.
 */
package com.albedor.tpmw.mws.v2.notification;

import app.mws4.MwsRequestHandler;

public final class GetAllNotificationApi {
    public final GetAllNotificationCall allNotificationCall;

    public GetAllNotificationApi(MwsRequestHandler mwsRequestHandler, GetAllNotificationCall allNotificationCall) {
        this.allNotificationCall = allNotificationCall;
    }
}
