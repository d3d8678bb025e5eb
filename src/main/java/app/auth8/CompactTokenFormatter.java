package app.auth8;

import com.google.common.base.Optional;

import java.util.HashMap;

/**
 * Formats JWE/JWS payload in the compact layout: the header holds the nonce and the custom
 * parameters, with no "ver"; the payload is the nonce alone.
 */
public final class CompactTokenFormatter implements TokenFormatter {
    @Override
    public final String serializePayload(JwePayload payload) {
        Optional nonce = payload.nonce;
        return nonce.isPresent() ? String.valueOf(nonce.get()) : "";
    }

    @Override
    public final HashMap buildHeader(ChallengeData input) {
        HashMap header = new HashMap();
        header.put("nonce", input.nonce);
        header.putAll(input.customParams);
        return header;
    }
}
