package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "context_answer" receipt: a success receipt must name its context_id, any other receipt is
 * read as an error receipt (CardSettingsState.validateReceipt's check on this version's classes).
 */
public final class ContextAnswerHandler {
    private ContextAnswerHandler() {
    }

    public static void handle(LicenseContext context, String json) {
        try {
            if (JsonResponseBuilder.isSuccessReceipt(json)) {
                JSONObject object = new JSONObject(json);
                object.getJSONObject(object.getString("name")).getString("context_id");
                return;
            }
            BaseProtocol.parseReceipt(json);
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
