/*
 * Builds the outbound auth_event message as a two-element Vector: first the integer type code,
 * then the JSON text from JsonResponseBuilder.buildMessage with version "1".
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Methods that build auth event messages.
 */
public final class AuthEventProtocol extends JsonResponseParser
{
    private static final int AUTH_EVENT_TYPE = 0x3500;

    public AuthEventProtocol()
    {
        super(0);
    }

    public static Vector buildAuthEventRequest( final ServerInfo data)
    {
        try
        {
            final JSONObject box = new JSONObject();
            // ServerInfo fields map onto JSON keys by position: host becomes service_id, port
            // becomes auth_id and name becomes event.
            box.put("service_id", data.host);
            box.put("auth_id", data.port);
            box.put("event", data.name);

            final JSONObject jsonMessage = JsonResponseBuilder.buildMessage("auth_event", "1",
                    "data", box);

            final Vector result = new Vector();
            result.addElement(AUTH_EVENT_TYPE);
            result.addElement(jsonMessage.toString());
            return result;
        }
        catch (final JSONException e)
        {
            throw new RuntimeException(e.toString());
        }
    }
}
