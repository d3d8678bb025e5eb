package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "trust_token" answer: a success receipt must carry the token (its scope is optional), any
 * other receipt is read as an error receipt (ReceiptVerifier's check on this version's classes).
 */
public final class TrustTokenHandler {
    private TrustTokenHandler() {
    }

    public static void handle(LicenseContext context, String json) {
        try {
            if (JsonResponseBuilder.isSuccessReceipt(json)) {
                JSONObject object = new JSONObject(json);
                JSONObject body = object.getJSONObject(object.getString("name"));
                body.getString("token");
                body.optString("scope");
                return;
            }
            BaseProtocol.parseReceipt(json);
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
