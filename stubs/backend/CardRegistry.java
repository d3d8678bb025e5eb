package backend;

import backend.BackendState.AppInstance;
import backend.BackendState.Token;
import backend.BackendState.User;
import backend.LoopbackServer.Request;
import backend.LoopbackServer.Response;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.crypto.RSASSAVerifier;

import java.security.interfaces.RSAPublicKey;

/**
 * Stand-in for the card registry's mobile-app API (under /cardregistry/api/mobile-app/v1/):
 * register-key takes the attestation that MWS gave the app for its message-signing key
 * (appInstanceSigMws, the JWS of s2w/verifyandsign) and, when it verifies with MWS's signing key,
 * keeps that key as the app instance's key at the registry. A bearer token, when one is sent, must
 * be a live access token of the instance's user (else 401); without one the attestation alone
 * names the instance. Errors are a status with an error body.
 */
final class CardRegistry {
    private final LoopbackServer host;
    private final BackendState s;

    CardRegistry(LoopbackServer host) {
        this.host = host;
        this.s = host.state;
    }

    Response handle(Request r) throws Exception {
        if (!"POST".equals(r.method) || !r.path.equals("/cardregistry/api/mobile-app/v1/register-key")) {
            return error(404, "Unknown endpoint " + r.method + " " + r.path);
        }
        String sig = r.json().has("appInstanceSigMws") ? r.json().get("appInstanceSigMws").getAsString() : "";
        JsonObject claims;
        try {
            JWSObject o = JWSObject.parse(sig);
            if (!o.verify(new RSASSAVerifier((RSAPublicKey) host.mws.cards.signing.getPublic()))) {
                return error(400, "The attestation isn't signed by MWS.");
            }
            claims = JsonParser.parseString(o.getPayload().toString()).getAsJsonObject();
        } catch (Exception e) {
            return error(400, "The attestation can't be read.");
        }
        AppInstance i = s.instances.get(claims.get("appInstanceId").getAsString());
        User u = i == null || i.deleted ? null : s.users.get(i.userId);
        if (u == null || !u.integratorIdentityId.equals(claims.get("integratorIdentityId").getAsString())) {
            return error(404, "No app instance of this identity.");
        }
        String h = r.header("Authorization");
        if (h != null) {
            Token t = s.tokens.get(h.replaceFirst("(?i)^Bearer ", "").trim());
            if (t == null || !"access".equals(t.kind) || t.expiresAt < s.now() || !t.userId.equals(u.id)) {
                return new Response(401, null).header("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            }
        }
        i.registryKey = MwsApi.publicKey(claims.get("msgAppMpaTenantPubKey").getAsString());
        return new Response(204, null);
    }

    private static Response error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return new Response(status, o);
    }
}
