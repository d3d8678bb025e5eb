package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for the OneSignal SDK's received notification (the SDK is not served): its title
 * {@code h}, its body {@code i} (null for a silent push) and its additional data {@code j} (null
 * when the push carries none).
 */
public class l2_2 {
    public final String h;
    public final String i;
    public final JSONObject j;

    public l2_2(String title, String body, JSONObject additionalData) {
        h = title;
        i = body;
        j = additionalData;
    }
}
