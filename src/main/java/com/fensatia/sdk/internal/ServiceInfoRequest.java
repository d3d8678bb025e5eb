/*
 * Turns a server entry into the Vector message for a service_info request. The entry's name goes
 * into a JSON "id" field, JsonResponseBuilder wraps it, and the message code precedes the JSON
 * text.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the service info request message for a server entry. */
public final class ServiceInfoRequest extends JsonResponseParser {

    public ServiceInfoRequest() {
        super(0);
    }

    @NonNull
    public static Vector buildServiceInfo(@NonNull ServerEntry server) {
        try {
            final JSONObject serviceInfo =
                    new JSONObject()
                            .put("id", server.name);
            final JSONObject json =
                    JsonResponseBuilder.buildMessage(
                            "service_info",
                            "1",
                            "data",
                            serviceInfo);
            // Message code followed by the JSON payload.
            final Vector message = new Vector();
            message.addElement(13568);
            message.addElement(json.toString());
            return message;
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, carrying only its text, so callers need not
            // handle it.
            throw new RuntimeException(e.toString());
        }
    }

}
