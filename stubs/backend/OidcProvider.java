package backend;

import backend.BackendState.Token;
import backend.BackendState.User;
import backend.LoopbackServer.Request;
import backend.LoopbackServer.Response;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.RSAKey;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the RendaTix identity provider (OIDC with PKCE) that the app's login and
 * registration reach through AppAuth and its IamApi/RegistrationApi: discovery, the authorization
 * start (a JSON answer with the URL of the next step), the credentials and SMS-code steps, e-mail
 * verified registration and password reset, and the token endpoint (authorization code and refresh
 * token grants). It knows the users of {@link BackendState}; the SMS and e-mail codes it "sends"
 * land in BackendState.sentCodes.
 * <p>
 * A step URL is .../login-actions/authenticate (registration: /registration)?session_code=S&
 * execution=E; the app posts the step's fields to it (form or JSON: username and password; otp;
 * email; code; password; a registration's fields as JSON in "data") with the cookie of the
 * authorization start. Its restart URL (the same with resend=true) sends the step's code again;
 * the e-mail alone (username, no password) posted to it starts the set-new-password flow instead:
 * e-mail code, new password, then an SMS code, which sets the new password. The last step
 * answers 302 to the redirect URI with the code.
 */
final class OidcProvider {
    static final long ACCESS_MILLIS = 5 * 60 * 1000L, REFRESH_MILLIS = 30 * 60 * 1000L, CODE_MILLIS = 5 * 60 * 1000L;

    /** One login or registration in progress. */
    static final class AuthSession {
        String code, clientId, redirectUri, scope, challenge, challengeMethod, nonce, state, step, userId;
        String sentCode, sentTo, newPassword;
        long codeExpiresAt;
        int failures, resends;
        JsonObject registration;
    }

    /** An issued authorization code. */
    static final class Grant {
        String userId, clientId, redirectUri, challenge, challengeMethod, scope, nonce;
        long expiresAt;
    }

    private final LoopbackServer host;
    private final BackendState s;
    private final RSAKey key;
    private final Map<String, AuthSession> sessions = new LinkedHashMap<>();
    private final Map<String, Grant> grants = new LinkedHashMap<>();

    OidcProvider(LoopbackServer host) {
        this.host = host;
        this.s = host.state;
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            java.security.KeyPair kp = g.generateKeyPair();
            key = new RSAKey.Builder((java.security.interfaces.RSAPublicKey) kp.getPublic())
                    .privateKey(kp.getPrivate()).keyID("loopback").build();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Response handle(Request r) throws Exception {
        if (!r.path.startsWith(LoopbackServer.REALM + "/")) {
            return error(404, "NotFoundException", "Unknown realm.", null);
        }
        String p = r.path.substring(LoopbackServer.REALM.length() + 1);
        switch (p) {
            case ".well-known/openid-configuration":
                return discovery();
            case "protocol/openid-connect/auth":
                return start(r, "credentials");
            case "protocol/openid-connect/registrations":
                return start(r, "register");
            case "login-actions/authenticate":
            case "login-actions/registration":
                return step(r);
            case "protocol/openid-connect/token":
                return token(r.form());
            case "protocol/openid-connect/logout":
            case "protocol/openid-connect/revoke":
                String t = r.form().getOrDefault("refresh_token", r.form().get("token"));
                Token old = t == null ? null : s.tokens.get(t);
                if (old != null) {
                    s.tokens.values().removeIf(x -> x.userId.equals(old.userId) && x.clientId.equals(old.clientId));
                }
                return new Response(204, null);
            case "protocol/openid-connect/userinfo":
                return userInfo(r);
            case "protocol/openid-connect/certs":
                return new Response(200, JsonParser.parseString(new JWKSet(key.toPublicJWK()).toString()));
            case "user-profile-validator/attribute/validation":
                return validate(r.json());
            default:
                return error(404, "NotFoundException", "Unknown endpoint " + p, null);
        }
    }

    private Response discovery() {
        String base = host.realmUrl() + "/protocol/openid-connect/";
        JsonObject d = new JsonObject();
        d.addProperty("issuer", host.realmUrl());
        d.addProperty("authorization_endpoint", base + "auth");
        d.addProperty("token_endpoint", base + "token");
        d.addProperty("userinfo_endpoint", base + "userinfo");
        d.addProperty("end_session_endpoint", base + "logout");
        d.addProperty("revocation_endpoint", base + "revoke");
        d.addProperty("registration_endpoint", base + "registrations");
        d.addProperty("jwks_uri", base + "certs");
        d.add("response_types_supported", JsonParser.parseString("[\"code\"]"));
        d.add("subject_types_supported", JsonParser.parseString("[\"public\"]"));
        d.add("id_token_signing_alg_values_supported", JsonParser.parseString("[\"RS256\"]"));
        d.add("code_challenge_methods_supported", JsonParser.parseString("[\"S256\",\"plain\"]"));
        d.add("grant_types_supported", JsonParser.parseString("[\"authorization_code\",\"refresh_token\"]"));
        return new Response(200, d);
    }

    /** Opens a login (or registration) for a PKCE authorization request. */
    private Response start(Request r, String firstStep) {
        Map<String, String> q = r.query;
        if (!"code".equals(q.get("response_type")) || q.get("client_id") == null || q.get("redirect_uri") == null
                || q.get("code_challenge") == null) {
            return error(400, "InvalidRequestException", "A PKCE code request needs client_id, redirect_uri and code_challenge.", null);
        }
        AuthSession a = new AuthSession();
        a.code = s.randomString(18);
        a.clientId = q.get("client_id");
        a.redirectUri = q.get("redirect_uri");
        a.scope = q.getOrDefault("scope", "openid");
        a.challenge = q.get("code_challenge");
        a.challengeMethod = q.getOrDefault("code_challenge_method", "plain");
        a.nonce = q.get("nonce");
        a.state = q.get("state");
        a.step = firstStep;
        sessions.put(a.code, a);
        return urls(200, a, null).header("Set-Cookie", "AUTH_SESSION_ID=" + a.code + "; Path=" + LoopbackServer.REALM + "; Secure; HttpOnly");
    }

    /** The JSON that names the next step's URL (and the URL that sends its code again). */
    private Response urls(int status, AuthSession a, JsonObject extra) {
        JsonObject o = extra != null ? extra : new JsonObject();
        String action = "register".equals(a.step) || a.step.startsWith("verify-email") ? "registration" : "authenticate";
        String q = "?session_code=" + a.code + "&execution=" + a.step + "&client_id=" + enc(a.clientId) + "&tab_id=" + a.code;
        o.addProperty("authenticationUrl", host.realmUrl() + "/login-actions/" + action + q);
        o.addProperty("restartAuthenticationUrl", host.realmUrl() + "/login-actions/" + action + q + "&resend=true");
        return new Response(status, o);
    }

    private Response error(int status, String code, String message, AuthSession a) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("userReadableMessage", message);
        return a == null ? new Response(status, o) : urls(status, a, o);
    }

    private AuthSession session(Request r, Map<String, String> f) {
        String code = f.containsKey("session_code") ? f.get("session_code") : r.cookie("AUTH_SESSION_ID");
        return code == null ? null : sessions.get(code);
    }

    /** Takes the fields of the session's current step and moves it on. */
    private Response step(Request r) {
        Map<String, String> f = r.form();
        AuthSession a = session(r, f);
        if (a == null) {
            return error(400, "SessionExpiredException", "The login session has expired; start again.", null);
        }
        if (f.containsKey("username") && !f.containsKey("password")) {
            a.step = "reset-credentials";
        } else if (f.containsKey("resend")) {
            return resend(r);
        }
        switch (a.step) {
            case "credentials": {
                User u = s.userByName(f.getOrDefault("username", ""));
                if (u != null && !"ACTIVE".equals(u.state)) {
                    return error(423, "UserAccountLockedException", "The account is locked.", a);
                }
                if (u == null || !u.password.equals(f.get("password"))) {
                    if (u != null && ++u.failedLogins >= 5) {
                        u.state = "LOCKED";
                    }
                    return error(401, "BadCredentialsException", "E-mail or password is wrong.", a);
                }
                u.failedLogins = 0;
                a.userId = u.id;
                a.step = "otp";
                sendCode(a, u.phone);
                JsonObject o = new JsonObject();
                o.addProperty("maskedPhoneNumber", MwsApi.mask(u.phone));
                return urls(200, a, o);
            }
            case "otp":
            case "verify-email":
            case "reset-code": {
                Response bad = checkCode(a, first(f, "otp", "smsCode", "code", "data"));
                if (bad != null) {
                    return bad;
                }
                if ("reset-code".equals(a.step)) {
                    a.step = "reset-password";
                    return urls(200, a, null);
                }
                if (a.newPassword != null) {
                    // The SMS code confirms the new password of a reset.
                    User u = s.users.get(a.userId);
                    u.password = a.newPassword;
                    u.failedLogins = 0;
                    u.state = "DELETED".equals(u.state) ? u.state : "ACTIVE";
                }
                if ("verify-email".equals(a.step)) {
                    JsonObject d = a.registration;
                    User u = s.addUser(d.get("email").getAsString(), d.get("password").getAsString(), d.get("phoneNumber").getAsString(),
                            d.get("firstName").getAsString(), d.get("lastName").getAsString(), d.get("dateOfBirth").getAsString());
                    a.userId = u.id;
                }
                return redirect(a);
            }
            case "register":
                return register(a, f);
            case "reset-credentials": {
                User u = s.userByName(f.getOrDefault("email", f.getOrDefault("username", "")));
                if (u == null) {
                    return error(404, "UserNotFoundException", "No account has this e-mail address.", a);
                }
                a.userId = u.id;
                a.step = "reset-code";
                sendCode(a, u.username);
                return urls(200, a, null);
            }
            case "reset-password": {
                String pw = first(f, "password", "newPassword");
                if (!passwordOk(pw)) {
                    return error(400, "PasswordNotRuleCompliantException", "The password doesn't follow the rules.", a);
                }
                User u = s.users.get(a.userId);
                a.newPassword = pw;
                a.step = "otp";
                sendCode(a, u.phone);
                JsonObject o = new JsonObject();
                o.addProperty("maskedPhoneNumber", MwsApi.mask(u.phone));
                return urls(200, a, o);
            }
            default:
                return error(400, "InvalidRequestException", "Nothing to do in step " + a.step, a);
        }
    }

    private Response register(AuthSession a, Map<String, String> f) {
        String data = f.get("data");
        JsonObject d = data == null ? null : JsonParser.parseString(data).getAsJsonObject();
        if (d == null) {
            return error(400, "InvalidRequestException", "No registration data.", a);
        }
        for (String field : new String[]{"firstName", "lastName", "dateOfBirth", "email", "phoneNumber", "password"}) {
            if (!d.has(field) || d.get(field).getAsString().isBlank()) {
                return error(400, "InvalidUserInputException", "Missing " + field, a);
            }
        }
        if (!passwordOk(d.get("password").getAsString())) {
            return error(400, "PasswordNotRuleCompliantException", "The password doesn't follow the rules.", a);
        }
        if (s.userByName(d.get("email").getAsString()) != null) {
            return error(412, "UserAlreadyExistsException", "An account with this e-mail address exists.", a);
        }
        a.registration = d;
        a.step = "verify-email";
        sendCode(a, d.get("email").getAsString());
        return urls(200, a, null);
    }

    private void sendCode(AuthSession a, String to) {
        a.sentTo = to;
        a.sentCode = s.randomDigits(6);
        a.codeExpiresAt = s.now() + CODE_MILLIS;
        a.failures = 0;
        s.sentCodes.put(to, a.sentCode);
    }

    /** Null when the code is right; else the error answer (wrong, expired, too many tries). */
    private Response checkCode(AuthSession a, String code) {
        boolean email = !"otp".equals(a.step);
        if (a.codeExpiresAt < s.now()) {
            return error(400, email ? "EmailVerificationCodeExpiredException" : "TanExpiredException", "The code has expired.", a);
        }
        if (!a.sentCode.equals(code)) {
            if (++a.failures > 3) {
                return error(email ? 401 : 429, email ? "TooManyWrongEmailVerificationCodesException" : "RateLimitExceededException",
                        "Too many wrong codes; ask for a new one.", a);
            }
            return error(401, "BadCredentialsException", "The code is wrong.", a);
        }
        s.sentCodes.remove(a.sentTo);
        return null;
    }

    /** Sends the current step's code again (at most three times). */
    private Response resend(Request r) {
        Map<String, String> f = r.form();
        AuthSession a = session(r, f);
        if (a == null || a.sentTo == null) {
            return error(400, "SessionExpiredException", "No code can be sent again for this session.", null);
        }
        if (++a.resends > 3) {
            return error(429, "RateLimitExceededException", "Too many codes were requested.", a);
        }
        sendCode(a, a.sentTo);
        JsonObject o = new JsonObject();
        o.addProperty("maskedPhoneNumber", MwsApi.mask(a.sentTo));
        return urls(200, a, o);
    }

    private Response redirect(AuthSession a) {
        sessions.remove(a.code);
        Grant g = new Grant();
        g.userId = a.userId;
        g.clientId = a.clientId;
        g.redirectUri = a.redirectUri;
        g.challenge = a.challenge;
        g.challengeMethod = a.challengeMethod;
        g.scope = a.scope;
        g.nonce = a.nonce;
        g.expiresAt = s.now() + 60_000;
        String code = s.randomString(24);
        grants.put(code, g);
        String location = a.redirectUri + (a.redirectUri.contains("?") ? "&" : "?") + "code=" + code
                + (a.state != null ? "&state=" + enc(a.state) : "");
        return new Response(302, null).header("Location", location);
    }

    private Response token(Map<String, String> f) throws Exception {
        String type = f.getOrDefault("grant_type", "");
        User u;
        String clientId, scope, nonce = null;
        if ("authorization_code".equals(type)) {
            Grant g = grants.remove(f.getOrDefault("code", ""));
            if (g == null || g.expiresAt < s.now() || !g.redirectUri.equals(f.get("redirect_uri"))
                    || (f.containsKey("client_id") && !g.clientId.equals(f.get("client_id")))) {
                return tokenError("invalid_grant", "The code is unknown, used or expired.");
            }
            String verifier = f.getOrDefault("code_verifier", "");
            String derived = "S256".equals(g.challengeMethod) ? Base64.getUrlEncoder().withoutPadding().encodeToString(
                    MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII))) : verifier;
            if (!derived.equals(g.challenge)) {
                return tokenError("invalid_grant", "The code verifier doesn't match the code challenge.");
            }
            u = s.users.get(g.userId);
            clientId = g.clientId;
            scope = g.scope;
            nonce = g.nonce;
        } else if ("refresh_token".equals(type)) {
            Token rt = s.tokens.remove(f.getOrDefault("refresh_token", ""));
            if (rt == null || !"refresh".equals(rt.kind) || rt.expiresAt < s.now()) {
                return tokenError("invalid_grant", "The refresh token is invalid or expired.");
            }
            u = s.users.get(rt.userId);
            clientId = rt.clientId;
            scope = rt.scope;
        } else {
            return tokenError("unsupported_grant_type", "Only authorization_code and refresh_token are served.");
        }
        if (u == null || !"ACTIVE".equals(u.state)) {
            return tokenError("invalid_grant", "The account is not active.");
        }
        JsonObject o = new JsonObject();
        o.addProperty("access_token", issue(u, clientId, scope, "access", ACCESS_MILLIS));
        o.addProperty("refresh_token", issue(u, clientId, scope, "refresh", REFRESH_MILLIS));
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", ACCESS_MILLIS / 1000);
        o.addProperty("refresh_expires_in", REFRESH_MILLIS / 1000);
        o.addProperty("scope", scope);
        o.addProperty("id_token", idToken(u, clientId, nonce));
        return new Response(200, o).header("Cache-Control", "no-store");
    }

    private String issue(User u, String clientId, String scope, String kind, long millis) {
        Token t = new Token();
        t.value = s.randomString(32);
        t.userId = u.id;
        t.clientId = clientId;
        t.scope = scope;
        t.kind = kind;
        t.expiresAt = s.now() + millis;
        s.tokens.put(t.value, t);
        return t.value;
    }

    private String idToken(User u, String clientId, String nonce) throws Exception {
        JsonObject c = new JsonObject();
        c.addProperty("iss", host.realmUrl());
        c.addProperty("sub", u.id);
        c.addProperty("aud", clientId);
        c.addProperty("azp", clientId);
        c.addProperty("iat", s.now() / 1000);
        c.addProperty("exp", (s.now() + ACCESS_MILLIS) / 1000);
        c.addProperty("email", u.username);
        c.addProperty("preferred_username", u.username);
        c.addProperty("given_name", u.firstName);
        c.addProperty("family_name", u.lastName);
        if (nonce != null) {
            c.addProperty("nonce", nonce);
        }
        JWSObject jws = new JWSObject(new JWSHeader.Builder(JWSAlgorithm.RS256).keyID(key.getKeyID()).build(), new Payload(c.toString()));
        jws.sign(new RSASSASigner(key));
        return jws.serialize();
    }

    private static Response tokenError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return new Response(400, o);
    }

    private Response userInfo(Request r) {
        String h = r.header("Authorization");
        Token t = h == null ? null : s.tokens.get(h.replaceFirst("(?i)^Bearer ", ""));
        if (t == null || !"access".equals(t.kind) || t.expiresAt < s.now()) {
            return new Response(401, null).header("WWW-Authenticate", "Bearer error=\"invalid_token\"");
        }
        User u = s.users.get(t.userId);
        JsonObject o = new JsonObject();
        o.addProperty("sub", u.id);
        o.addProperty("email", u.username);
        o.addProperty("given_name", u.firstName);
        o.addProperty("family_name", u.lastName);
        o.addProperty("phone_number", u.phone);
        return new Response(200, o);
    }

    /** Checks one registration attribute (password, phone number or e-mail) before submission. */
    private Response validate(JsonObject body) {
        String type = body.has("type") ? body.get("type").getAsString() : "";
        String value = body.has("value") ? body.get("value").getAsString() : "";
        boolean valid;
        String message;
        if (type.toLowerCase().contains("password")) {
            valid = passwordOk(value);
            message = "At least 8 characters with upper and lower case letters and a digit.";
        } else if (type.toLowerCase().contains("phone")) {
            valid = value.replace(" ", "").matches("\\+[1-9]\\d{7,14}");
            message = "A phone number in international format, such as +41 79 123 45 67.";
        } else {
            valid = value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") && s.userByName(value) == null;
            message = "A valid e-mail address that has no account yet.";
        }
        JsonObject o = new JsonObject();
        o.addProperty("valid", valid);
        o.addProperty("localizedUserMessage", valid ? "" : message);
        return new Response(200, o);
    }

    static boolean passwordOk(String pw) {
        return pw != null && pw.length() >= 8 && pw.matches(".*[a-z].*") && pw.matches(".*[A-Z].*") && pw.matches(".*\\d.*");
    }

    private static String first(Map<String, String> f, String... names) {
        for (String n : names) {
            if (f.get(n) != null) {
                String v = f.get(n);
                if ("data".equals(n) && v.startsWith("{")) {
                    JsonObject d = JsonParser.parseString(v).getAsJsonObject();
                    return d.has("code") ? d.get("code").getAsString() : v;
                }
                return v;
            }
        }
        return null;
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }
}
