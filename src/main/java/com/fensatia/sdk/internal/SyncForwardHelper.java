/*
 * Builds a forward_sync message and returns it as a two-element Vector. The request payload goes
 * under the protobuf key, and buildMessage wraps it with the version's source. The Vector holds
 * the integer 16384 first and the message text second.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import com.fensatia.sdk.internal.Errors.HttpException;
import org.json.JSONException;
import org.json.JSONObject;

public final class SyncForwardHelper extends BaseProtocol {

    public SyncForwardHelper() {
        super(0);
    }

    public static Vector buildForwardSync(Version version, SyncRequest2 request) {
        try {
            JSONObject data = new JSONObject();

            data.put("protobuf", request.payload);
            JSONObject message = JsonResponseBuilder.buildMessage("forward_sync", version.source, "forward_sync", data);
            Vector result = new Vector();
            result.addElement(16384);
            result.addElement(message.toString());
            return result;
        } catch (JSONException e) {
            // JSON errors surface as an HttpException carrying the exception's text and 0.
            throw new HttpException(e.toString(), 0);
        }
    }

}
