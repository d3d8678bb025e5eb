package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class to extract message data from JSON response messages.
 */
public class JsonResponseParser extends JsonResponseBuilder {

    public JsonResponseParser() {
        super(0);
    }

    /**
     * Gets response data from response.
     *
     * @param jsonResponse Response message
     * @return Response data, or {@code null} if the receipt result is not "success"
     */
    public static JSONObject parseResponseData(String jsonResponse) {
        try {
            JSONObject jsonResponseObject = new JSONObject(jsonResponse);

            // A missing receipt or result throws here and is rethrown as RuntimeException. The
            // match against "success" is exact and case-sensitive.
            if (!jsonResponseObject.getJSONObject("receipt").getString("result").equals("success")) {
                // an unsuccessful response must still carry these fields
                try {
                    // A non-success response returns null only when both fields are present. If
                    // either is missing, a RuntimeException is thrown carrying just the
                    // exception's text.
                    jsonResponseObject.getString("protocol_version");
                    jsonResponseObject.getString("name");
                    return null;
                } catch (JSONException e) {
                    throw new RuntimeException(e.toString());
                }
            }

            // A success response without data throws rather than returning null.
            return jsonResponseObject.getJSONObject("data");
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public JsonResponseParser(int i) {
        super(0);
    }

}
