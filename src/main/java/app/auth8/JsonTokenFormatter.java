/*
 * Turns challenge data and payloads into JSON-ready maps and strings for the JWE and JWS code,
 * adding a version and nonce to headers.
 */
package app.auth8;

import com.nimbusds.jose.util.JSONObjectUtils;

import com.google.common.base.Optional;

import java.util.HashMap;

/**
 * Formats JWE/JWS payload as JSON.
 */


public final class JsonTokenFormatter implements TokenFormatter {
    @Override
    public final String serializePayload(JwePayload payload) {
        HashMap json = new HashMap();
        Optional nonce = payload.nonce;
        if (nonce.isPresent()) {
            json.put("nonce", nonce.get());
        }

        // Custom params go in after the nonce, so a custom "nonce" key replaces it; buildHeader
        // below treats "ver" and "nonce" the same way.
        json.putAll(payload.customParams);

        return JSONObjectUtils.toJSONString(json);
    }

    @Override
    public final HashMap buildHeader(ChallengeData input) {
        HashMap payload = new HashMap();
        payload.put("ver", 2);
        payload.put("nonce", input.nonce);

        payload.putAll(input.customParams);

        return payload;
    }
}
