package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the server's JSON messages that answer a request. */
public final class ProtocolBase {
    private ProtocolBase() {
    }

    /**
     * The body of a success receipt, stored under the message's name as in
     * {"name":"handshakeRs","handshakeRs":{...},"receipt":{"result":"success"}}; null for any other
     * receipt.
     */
    public static JSONObject parseResponseData(String message) throws JSONException {
        if (!JsonResponseBuilder.isSuccessReceipt(message)) {
            return null;
        }
        JSONObject object = new JSONObject(message);
        return object.getJSONObject(object.getString("name"));
    }
}
