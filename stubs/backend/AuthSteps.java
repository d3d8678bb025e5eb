/*
 * Each step name in register gets a start route and a finish route in api.routes. Start keeps a
 * Challenge in BackendState.challenges under its request id. Finish looks that challenge up by
 * requestId and checks its kind, app instance and expiry before checking the answers. A challenge
 * is removed when its step succeeds, when it has expired, or after three failed answers. Flows are
 * kept in BackendState.flows: an originalRequestId that is unknown, or that belongs to another
 * user, is refused rather than opening a new flow.
 */
package backend;

import backend.BackendState.AuthFlow;
import backend.BackendState.Challenge;
import backend.MwsApi.Call;
import backend.MwsApi.Failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.crypto.RSADecrypter;

import java.security.PublicKey;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the MWS step-up authentication endpoints (authentication/*): each step is started
 * (as the first step of a flow that a sensitive call opened, or by its own start call), answered
 * with the app instance's signature over appInstanceChallenge plus the step's own proof, and then
 * marks its flow done so that the call can be repeated. Keys for the biometric, device and
 * lock-screen steps are enrolled by their enroll calls; the OTP goes to the user's phone
 * (BackendState.sentCodes), the push to the app instance's notification token. The credentials
 * step's proof is a JWE of the user's password (its "secrets", with the username beside them on a
 * login) over the step's challenge, for the key of this server's certificate.
 */
final class AuthSteps {
    private final MwsApi api;
    private final BackendState s;

    AuthSteps(MwsApi api) {
        this.api = api;
        this.s = api.s;
    }

    void register() {
        String[][] steps = {{"biometric", "BIO_AUTH"}, {"device", "DEVICE_AUTH"}, {"lockscreen", "LOCKSCREEN_AUTH"},
                {"credentials", "CREDENTIALS"}, {"identifiers", "IDENTIFIERS"}, {"otp", "OTP"}, {"push", "PUSH"},
                {"selection", "SELECTION"}, {"documentsigning", "DOC_SIGN"}};
        for (String[] st : steps) {
            api.routes.put("authentication/" + st[0] + "/start", c -> {
                // The answer names the flow (one that this call opened, too): the finish call names it.
                AuthFlow flow = flowOf(c);
                JsonObject out = startStep(api, c, flow, st[1]).data;
                out.addProperty("originalRequestId", flow.id);
                out.addProperty("originalUseCase", flow.useCase);
                return out;
            });
            api.routes.put("authentication/" + st[0] + "/finish", c -> finish(c, st[1]));
        }
        api.routes.put("authentication/biometric/enroll", c -> enroll(c, "biometricPublicKey"));
        api.routes.put("authentication/device/enroll", c -> enroll(c, "devicePublicKey"));
        api.routes.put("authentication/lockscreen/enroll", c -> enroll(c, "lockscreenPublicKey"));
        api.routes.put("authentication/switch", c -> {
            flowOf(c);
            return new JsonObject();
        });
        api.routes.put("authentication/otp/resend", this::resendOtp);
        api.routes.put("authentication/documentsigning/check", c -> {
            if (!pendingDocuments(c).isEmpty()) {
                api.requireStepUpWith(c, "DOC_SIGN");
            }
            return new JsonObject();
        });
        api.routes.put("authentication/documentsigning/signed", this::signedDocuments);
    }

    /** The flow named by the call's originalRequestId; a call without one starts its own flow. */
    private AuthFlow flowOf(Call c) throws Failure {
        String id = MwsApi.optStr(c, "originalRequestId");
        AuthFlow f = id == null ? null : s.flows.get(id);
        if (id != null && (f == null || !f.userId.equals(c.user.id))) {
            throw new Failure(400, 1013, "No such authentication flow.");
        }
        if (f == null) {
            f = new AuthFlow();
            f.id = s.newId();
            f.useCase = c.path;
            f.userId = c.user.id;
            s.flows.put(f.id, f);
        }
        return f;
    }

    /** Opens the given step of the flow: a challenge with the start data that the step needs. */
    static Challenge startStep(MwsApi api, Call c, AuthFlow flow, String step) throws Failure {
        BackendState s = api.s;
        Challenge ch = api.challenge(c, "step:" + step, c.instance.id, flow.id);
        flow.step = step;
        ch.secondNonce = s.randomString(32);
        switch (step) {
            case "BIO_AUTH":
                requireKey(c.instance.biometricKey, 7351);
                ch.data.addProperty("biometricChallenge", ch.secondNonce);
                break;
            case "DEVICE_AUTH":
                requireKey(c.instance.deviceKey, 1002);
                ch.data.addProperty("deviceChallenge", ch.secondNonce);
                break;
            case "LOCKSCREEN_AUTH":
                requireKey(c.instance.lockscreenKey, 7451);
                ch.data.addProperty("lockscreenChallenge", ch.secondNonce);
                break;
            case "CREDENTIALS":
                ch.data.addProperty("credentialsChallenge", ch.secondNonce);
                break;
            case "OTP":
                ch.secondNonce = s.randomDigits(6);
                s.sentCodes.put(c.user.phone, ch.secondNonce);
                ch.data.addProperty("target", MwsApi.mask(c.user.phone));
                break;
            case "PUSH":
                ch.data.addProperty("pushId", ch.secondNonce);
                ch.data.addProperty("verificationCode", s.randomDigits(2));
                Map<String, String> push = new LinkedHashMap<>();
                push.put("type", "AUTHENTICATION");
                push.put("pushId", ch.secondNonce);
                push.put("verificationCode", ch.data.get("verificationCode").getAsString());
                s.pushToUser(c.user.id, push);
                break;
            case "SELECTION":
                JsonArray options = new JsonArray();
                for (String o : new String[]{"APPROVE", "DECLINE"}) {
                    JsonObject opt = new JsonObject();
                    opt.addProperty("key", o);
                    opt.addProperty("title", o.charAt(0) + o.substring(1).toLowerCase());
                    options.add(opt);
                }
                ch.data.add("options", options);
                break;
            case "DOC_SIGN":
                JsonArray docs = new JsonArray();
                for (JsonObject d : new AuthSteps(api).pendingDocuments(c).values()) {
                    docs.add(d.deepCopy());
                }
                ch.data.add("documents", docs);
                break;
            default:
                break;
        }
        return ch;
    }

    private static void requireKey(PublicKey key, int code) throws Failure {
        if (key == null) {
            throw new Failure(400, code, "The key for this step is not enrolled.");
        }
    }

    private JsonObject finish(Call c, String step) throws Failure {
        Challenge ch = s.challenges.get(MwsApi.str(c, "requestId"));
        if (ch == null || !ch.kind.equals("step:" + step) || !ch.instanceId.equals(c.instance.id)) {
            throw new Failure(400, 1013, "No such authentication step is pending.");
        }
        if (ch.expiresAt < s.now()) {
            s.challenges.remove(ch.requestId);
            throw new Failure(400, 1013, "The authentication step expired.");
        }
        AuthFlow flow = s.flows.get(ch.flowId);
        boolean ok = MwsApi.verifies(MwsApi.str(c, "signedAppInstanceChallenge"), c.instance.publicKey, ch.nonce);
        switch (step) {
            case "BIO_AUTH":
                ok &= MwsApi.verifies(MwsApi.str(c, "signedBiometricChallenge"), c.instance.biometricKey, ch.secondNonce);
                break;
            case "DEVICE_AUTH":
                ok &= MwsApi.verifies(MwsApi.str(c, "signedDeviceChallenge"), c.instance.deviceKey, ch.secondNonce);
                break;
            case "LOCKSCREEN_AUTH":
                ok &= MwsApi.verifies(MwsApi.str(c, "signedLockscreenChallenge"), c.instance.lockscreenKey, ch.secondNonce);
                break;
            case "CREDENTIALS":
                Map<?, ?> payload = payload(MwsApi.str(c, "credentials"), ch.secondNonce);
                Object secrets = payload == null ? null : payload.get("secrets");
                ok &= secrets instanceof Map && c.user.password.equals(((Map<?, ?>) secrets).get("password"));
                // A login names its user beside the secrets.
                ok &= payload == null || payload.get("username") == null || c.user.username.equalsIgnoreCase(String.valueOf(payload.get("username")));
                break;
            case "IDENTIFIERS":
                for (Map.Entry<String, JsonElement> e : c.body.getAsJsonObject("identifiers").entrySet()) {
                    ok &= e.getValue().getAsString().equals(c.user.identifiers.get(e.getKey()));
                }
                break;
            case "OTP":
                ok &= ch.secondNonce.equals(MwsApi.str(c, "otp"));
                break;
            case "PUSH":
                ok &= ch.secondNonce.equals(MwsApi.str(c, "pushId"));
                break;
            case "SELECTION":
                ok &= "APPROVE".equals(MwsApi.str(c, "selectedOption"));
                break;
            case "DOC_SIGN":
                JsonArray signed = c.body.getAsJsonArray("signedDocumentIds");
                Map<String, JsonObject> pending = pendingDocuments(c);
                for (JsonElement id : signed) {
                    ok &= pending.containsKey(id.getAsString());
                }
                ok &= signed.size() == pending.size();
                if (ok) {
                    for (JsonObject d : pending.values()) {
                        JsonObject copy = d.deepCopy();
                        copy.addProperty("signedAtTimestamp", s.now());
                        c.user.signedDocuments.add(copy);
                    }
                }
                break;
            default:
                break;
        }
        if (!ok) {
            if (++ch.failures >= 3) {
                s.challenges.remove(ch.requestId);
                throw new Failure(400, 1014, "Too many failed attempts; the step is closed.");
            }
            throw new Failure(400, 1012, "The authentication step failed.");
        }
        s.challenges.remove(ch.requestId);
        flow.done = true;
        c.requestId = ch.requestId;
        return new JsonObject();
    }

    /**
     * The payload of a credentials JWE (RSA-OAEP-256 with A256GCM, for the key of this server's
     * certificate) that answers challenge (the header's "nonce"); null when it doesn't.
     */
    private static Map<String, Object> payload(String jwe, String challenge) {
        try {
            JWEObject o = JWEObject.parse(jwe);
            if (!JWEAlgorithm.RSA_OAEP_256.equals(o.getHeader().getAlgorithm()) || !EncryptionMethod.A256GCM.equals(o.getHeader().getEncryptionMethod())) {
                return null;
            }
            o.decrypt(new RSADecrypter(LoopbackServer.privateKey()));
            return challenge.equals(o.getHeader().getCustomParam("nonce")) ? o.getPayload().toJSONObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private JsonObject enroll(Call c, String field) throws Failure {
        PublicKey key;
        try {
            key = MwsApi.publicKey(MwsApi.str(c, field));
        } catch (Failure f) {
            throw f;
        } catch (Exception e) {
            throw new Failure(400, 1000, "The public key can't be read.");
        }
        switch (field) {
            case "biometricPublicKey":
                c.instance.biometricKey = key;
                break;
            case "devicePublicKey":
                c.instance.deviceKey = key;
                break;
            default:
                c.instance.lockscreenKey = key;
                break;
        }
        return new JsonObject();
    }

    private JsonObject resendOtp(Call c) throws Failure {
        Challenge ch = s.challenges.get(MwsApi.str(c, "requestId"));
        if (ch == null || !"step:OTP".equals(ch.kind)) {
            throw new Failure(400, 1013, "No OTP step is pending.");
        }
        if (++ch.failures > 3) {
            throw new Failure(429, 1014, "Too many codes were requested.");
        }
        ch.secondNonce = s.randomDigits(6);
        ch.expiresAt = s.now() + MwsApi.CHALLENGE_MILLIS;
        s.sentCodes.put(c.user.phone, ch.secondNonce);
        return new JsonObject();
    }

    /** The bank's documents (terms of use) that the user hasn't signed yet, by id. */
    Map<String, JsonObject> pendingDocuments(Call c) {
        Map<String, JsonObject> m = new LinkedHashMap<>();
        JsonObject terms = new JsonObject();
        terms.addProperty("id", "terms-of-use-v1");
        terms.addProperty("type", "TEXT");
        terms.addProperty("title", "Terms of use");
        terms.addProperty("content", "The terms of use of the card wallet.");
        m.put("terms-of-use-v1", terms);
        for (JsonObject d : c.user.signedDocuments) {
            m.remove(d.get("id").getAsString());
        }
        return m;
    }

    private JsonObject signedDocuments(Call c) throws Failure {
        String type = MwsApi.str(c, "documentType");
        JsonArray list = new JsonArray();
        for (JsonObject d : c.user.signedDocuments) {
            if (type.equals(d.get("type").getAsString()) || "ALL".equals(type)) {
                list.add(d.deepCopy());
            }
        }
        JsonObject out = new JsonObject();
        out.add("documents", list);
        return out;
    }
}
