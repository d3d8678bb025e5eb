/*
 * Turns a JSON authentication request into TransactionInfo and AuthAttributes objects.
 * parseAuthRequest finds the payload under the key named by the root's own "name" field and copies
 * the auth type, id, category and timestamp. Only for the type "auth" does it call
 * parseAuthAttributes on the data object, which reads the prompt texts, buttons, optional text
 * boxes, key/value pairs and multifactor options. Required keys use the throwing getters and
 * optional keys use the opt getters. Any JSONException comes back as a RuntimeException carrying
 * its message.
 */
package com.fensatia.sdk.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Exported extends BaseProtocol {
    public static final int defaultValue;
    
    static {
        
        defaultValue = 0;

        new Version("1.0");
    }

    public Exported() {
        super(0);
    }

    public static TransactionInfo parseAuthRequest(String uml) {
        try {
            JSONObject root = new JSONObject(uml);
            // This is a two-level lookup. For a root of {"name":"x","x":{...}}, the payload is the
            // object under "x". A missing name key or payload key throws.
            JSONObject transakt = root.getJSONObject(root.getString("name"));
            JSONObject data = transakt.getJSONObject("data");
            TransactionInfo event = new TransactionInfo(0);
            event.deviceName = data.getString("auth_type");
            event.transactionId = data.getString("auth_id");
            event.accountName = data.optString("auth_category");
            // Reading subject_id makes it required, because a missing key throws, but its value is
            // not kept.
            data.getString("subject_id");
            event.timestamp = data.getLong("timestamp");
            // deviceName holds auth_type here. Only the type "auth" has its attributes parsed, and
            // for other types this method does not set keyInfo.
            if (event.deviceName.equals("auth")) {
                event.keyInfo = parseAuthAttributes(data);
            }
            // The whole payload object is kept as JSON text, not just its data part.
            event.message = transakt.toString();
            return event;
        } catch (JSONException ex) {
            throw new RuntimeException(ex.toString());
        }
    }

    public static AuthAttributes parseAuthAttributes(JSONObject data) {
        try {
            JSONObject auth_attributes = data.getJSONObject("auth_attributes");
            AuthAttributes aa = new AuthAttributes(0);
            aa.text = auth_attributes.optString("text");
            aa.title = auth_attributes.optString("title");
            // footnote is filled from certificate_alias, not from a footnote key.
            aa.footnote = auth_attributes.optString("certificate_alias");
            // The buttons array and each button's flags array are required, and a missing one
            // throws. A missing label or role becomes an empty string.
            JSONArray buttonsArray = auth_attributes.getJSONArray("buttons");
            HeaderEntry[] buttons = new HeaderEntry[buttonsArray.length()];
            for (int x = 0; x < buttons.length; x++) {
                JSONObject buttonJO = buttonsArray.getJSONObject(x);
                buttons[x] = new HeaderEntry(0);
                buttons[x].name = buttonJO.optString("label");
                buttons[x].value = buttonJO.optString("role");
                JSONArray flagsArray = buttonJO.getJSONArray("flags");
                String[] flags = new String[flagsArray.length()];
                for (int y = 0; y < flags.length; y++) {
                    flags[y] = flagsArray.getString(y);
                }
                buttons[x].values = flags;
            }
            aa.headers = buttons;
            // text_boxes, value_pairs and multifactor are optional. When one is absent, this
            // method leaves the matching field on aa unset.
            JSONArray textBoxesArray = auth_attributes.optJSONArray("text_boxes");
            if (textBoxesArray != null) {
                RequestRecord[] textBoxes = new RequestRecord[textBoxesArray.length()];
                for (int x2 = 0; x2 < textBoxes.length; x2++) {
                    JSONObject textBoxJO = textBoxesArray.getJSONObject(x2);
                    textBoxes[x2] = new RequestRecord(0);
                    textBoxes[x2].name = textBoxJO.optString("label");
                    textBoxes[x2].value = textBoxJO.optString("text");
                    // With no max_size the limit is Integer.MAX_VALUE, so the field has no upper
                    // bound. A missing min_size or constraints reads as 0.
                    textBoxes[x2].count = textBoxJO.optInt("max_size", Integer.MAX_VALUE);
                    textBoxes[x2].code = textBoxJO.optInt("min_size");
                    textBoxes[x2].flags = textBoxJO.optInt("constraints");
                }
                aa.fields = textBoxes;
            }
            JSONArray keyValuesArray = auth_attributes.optJSONArray("value_pairs");
            if (keyValuesArray != null) {
                TextPair[] keyValuePairs = new TextPair[keyValuesArray.length()];
                for (int x3 = 0; x3 < keyValuePairs.length; x3++) {
                    JSONObject keyValueJO = keyValuesArray.getJSONObject(x3);
                    keyValuePairs[x3] = new TextPair(0);
                    keyValuePairs[x3].first = keyValueJO.optString("name");
                    keyValuePairs[x3].second = keyValueJO.optString("value");
                }
                aa.pairs = keyValuePairs;
            }
            JSONObject mfJO = auth_attributes.optJSONObject("multifactor");
            if (mfJO != null) {
                MultifactorOptions options = new MultifactorOptions(0);
                JSONObject fJO = mfJO.optJSONObject("android_fingerprint");
                if (fJO != null) {
                    FlagHolder fragment = new FlagHolder(0);
                    // The fingerprint suppress flag reads as false when the key is missing.
                    fragment.flag = fJO.optBoolean("try_suppress_transakt_popup");
                    options.flags = fragment;
                }
                JSONObject appMultifactorPromptJO = mfJO.optJSONObject("app_multifactor");
                if (appMultifactorPromptJO != null) {
                    MultifactorPrompt prompt = new MultifactorPrompt(0);
                    appMultifactorPromptJO.optString("challenge");
                    options.settings = prompt;
                }
                JSONObject pinJO = mfJO.optJSONObject("app_pin");
                if (pinJO != null) {
                    ConfigFlags configFlags = new ConfigFlags(0);
                    // active and ready come from the app_pin suppress and enrolment flags, and
                    // retryCount comes from max_length. Missing keys give false or 0.
                    configFlags.active = pinJO.optBoolean("try_suppress_transakt_popup");
                    configFlags.ready = pinJO.optBoolean("allow_app_pin_enrolment");
                    pinJO.optBoolean("pin_sdk_locked");
                    configFlags.retryCount = pinJO.optInt("max_length");
                    pinJO.optInt("min_length");
                    options.config = configFlags;
                }
                aa.multifactor = options;
            }
            return aa;
        } catch (JSONException ex) {
            throw new RuntimeException(ex.toString());
        }
    }
}
