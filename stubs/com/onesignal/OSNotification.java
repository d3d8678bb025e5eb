package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for the OneSignal SDK's received notification (the SDK is not served): its title, its
 * body (null for a silent push) and its additional data (null when the push carries none).
 */
public class OSNotification {
    private final String title;
    private final String body;
    private final JSONObject additionalData;

    public OSNotification(String title, String body, JSONObject additionalData) {
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
