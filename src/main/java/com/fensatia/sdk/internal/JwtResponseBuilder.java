/*
 * Builds the JSON result of a signing request. The result holds a compact JWT-style string of
 * header, payload and signature joined by dots, alongside result, code and message fields.
 * buildResponse encodes a header naming RS256 and the key id, and a payload with auth_id and the
 * connection's isConnected flag. It then either reports cancellation or signs through signPayload
 * with the connection's serverCert.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class JwtResponseBuilder extends BaseProtocol {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new Version("1.0");
    }

    public JwtResponseBuilder() {
        super(0);
    }

    /**
     * Signs the exact "header.body" text as bytes in the platform default charset. The signature
     * is encoded the same way as the header and body, and the three parts are returned joined by
     * dots.
     */
    public static String signPayload(String data, String body, SignatureAlgorithm signer) {
        String content = data + "." + body;
        String signature = HexCodec2.stripDots(DatabaseCodec.decompressToString(signer.transform(content.getBytes())));

        return data + "." + body + "." + signature;
    }

    public static JSONObject buildResponse(String keyId, String authId, ConnectionInfo2 connectionInfo) {
        try {
            JSONObject headers = new JSONObject();
            headers.put("alg", "RS256");
            headers.put("kid", keyId);

            String encodedHeader = HexCodec2.stripDots(DatabaseCodec.decompressToString(headers.toString().getBytes()));

            JSONObject payload = new JSONObject();
            payload.put("auth_id", authId);
            payload.put("classifier", connectionInfo.isConnected);

            String encodedPayload = HexCodec2.stripDots(DatabaseCodec.decompressToString(payload.toString().getBytes()));
            JSONObject result = new JSONObject();

            // Records the connection's isSecure flag in every response, whether it reports
            // success, failure or cancellation.
            result.put("transakt_popup_suppressed", connectionInfo.isSecure);

            // Codes are 0 for success, 1 for a signing failure with the exception's message, and 2
            // for cancellation, which skips signing entirely.
            if (connectionInfo.cancelled) {

                result.put("result", "failure");
                result.put("code", 2);
                result.put("message", "Cancelled");

            } else {
                try {
                    String jwt = signPayload(encodedHeader, encodedPayload, connectionInfo.serverCert);
                    result.put("signed_data", jwt);
                    result.put("result", "success");
                    result.put("code", 0);

                } catch (Exception ex) {
                    result.put("result", "failure");
                    result.put("code", 1);
                    result.put("message", ex.getMessage());
                }
            }
            return result;


        } catch (JSONException exception) {
            // rethrow always throws the JSONException itself, so this throw statement never
            // completes with a returned value.
            throw rethrow(exception);
        }
    }

    // Rethrows the checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
