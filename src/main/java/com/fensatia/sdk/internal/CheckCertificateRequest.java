/*
 * Builds the JSON body of a check_certificate_status request and returns it in a Vector after a
 * fixed integer header. The version must be at least 1.2; an older one is refused with
 * SdkException4 before any JSON is built.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CheckCertificateRequest extends ReceiptParser {

    public static final Version VERSION =
            new Version(
                    "1.2");

    public CheckCertificateRequest() {
        super(0);
    }

    public static Vector buildRequest(
            final Version version,
            final ServiceDescriptor2 descriptor,
            final ResultStatus state) throws SdkException4 {
        if (!version.isAtLeast(VERSION)) {
            throw new SdkException4(0);
        }
        try {
            JSONObject object = new JSONObject();
            object.put("check_certificate_id", descriptor.title);
            // aliases and signed_data are added only when state.code is 0. They are filled in
            // index order from descriptor.keys and descriptor.values as two separate arrays.
            if (state.code == 0) {
                JSONArray aliases = new JSONArray();
                for (int i = 0; i < descriptor.keys.length; i++) {
                    aliases.put(descriptor.keys[i]);
                }
                object.put("aliases", aliases);
                JSONArray signedData = new JSONArray();
                for (int i = 0; i < descriptor.values.length; i++) {
                    signedData.put(descriptor.values[i]);
                }
                object.put("signed_data", signedData);
            }
            JSONObject jSONObject =
                    JsonResponseBuilder.buildResponse("check_certificate_status", version.source, "check_certificate_status", object, state);
            Vector request = new Vector<>();
            request.addElement(16384);
            request.addElement(jSONObject.toString());
            return request;
        } catch (final JSONException jsonException) {
            // A JSONException is rethrown as an unchecked exception that carries only its text.
            throw new RuntimeException(jsonException.toString());
        }
    }
}
