package backend;

import backend.BackendState.AppInstance;
import backend.BackendState.AuthFlow;
import backend.BackendState.Challenge;
import backend.BackendState.Session;
import backend.BackendState.Token;
import backend.BackendState.User;
import backend.LoopbackServer.Request;
import backend.LoopbackServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.crypto.factories.DefaultJWSVerifierFactory;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the MWS backend: the JSON POST endpoints under /mws/ that the app's Retrofit call
 * interfaces (com.albedor.tpmw.mws.v2.**) name, answered from {@link BackendState}.
 * <p>
 * The rules it keeps: registration/start and /finish bind an app instance to its EC public key
 * (X.509, Base64); refreshsession/start and /finish open a session for the user of the bearer
 * token, or without one a session of the app instance alone, which serves only the calls that the
 * app makes before login (ANONYMOUS); every other call needs a live mwsSessionId (else error 1030, which makes the app refresh
 * the session). A challenge is a random string; the app answers with a compact ES256 JWS whose
 * header carries it as "nonce", signed by the key registered for that purpose. Sensitive calls
 * need a step-up: the error names the next step (nextStep/nextStepData), the app finishes it under
 * authentication/* and repeats the call with the flow's originalRequestId. Errors are
 * MwsErrorBodyV2 (errorCode, errorIdentifier "MWS:code"); an invalid bearer token gets 401 with
 * WWW-Authenticate error="invalid_token".
 */
public final class MwsApi {
    static final long SESSION_MILLIS = 15 * 60 * 1000L, CHALLENGE_MILLIS = 5 * 60 * 1000L;
    /** Calls that need a finished step-up authentication flow of their own. */
    static final List<String> ANONYMOUS = Arrays.asList("custom/versioncheck", "listconfigurations", "localization",
            "update/notificationtoken");
    static final List<String> STEP_UP = Arrays.asList("paymentcards/credentials", "paymentcards/pin",
            "paymentcards/pin/change", "paymentcards/unblock", "identity/delete");

    public interface Endpoint {
        JsonObject call(Call c) throws Exception;
    }

    /** One MWS call: its body, its caller and the fields of the answer. */
    public static final class Call {
        public Request http;
        public String path;
        public JsonObject body;
        public AppInstance instance;
        public Session session;
        public User user;
        public String requestId;
        public Response plain;
    }

    /** An MWS error answer (MwsErrorBodyV2). */
    public static final class Failure extends Exception {
        public final int status;
        public final JsonObject body = new JsonObject();
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Failure(int status, int code, String message) {
            super(message);
            this.status = status;
            body.addProperty("errorCode", code);
            body.addProperty("errorIdentifier", "MWS:" + code);
            body.add("additionalInfo", new JsonObject());
        }
    }

    final LoopbackServer host;
    final BackendState s;
    final Map<String, Endpoint> routes = new HashMap<>();
    final MwsCardsApi cards;

    MwsApi(LoopbackServer host) {
        this.host = host;
        this.s = host.state;
        routes.put("registration/start", this::startRegistration);
        routes.put("registration/finish", this::finishRegistration);
        routes.put("refreshsession/start", this::startRefreshSession);
        routes.put("refreshsession/finish", this::finishRefreshSession);
        routes.put("authentication/logout", c -> {
            s.sessions.remove(c.session.id);
            return new JsonObject();
        });
        new AuthSteps(this).register();
        routes.put("identity", this::identity);
        routes.put("identity/delete", this::deleteIdentity);
        routes.put("settings", this::settings);
        routes.put("settings/update", this::updateSetting);
        routes.put("update/notificationtoken", c -> {
            c.instance.notificationToken = str(c, "notificationToken");
            c.instance.rnsProvider = str(c, "rnsProvider");
            return new JsonObject();
        });
        routes.put("listconfigurations", this::configurations);
        routes.put("localization", c -> cached(c, "localization", s.localization));
        routes.put("messages", this::messages);
        routes.put("messages/readreceipts", this::readReceipts);
        routes.put("integratornotification/alldata", this::allNotifications);
        routes.put("integratornotification/data", this::notification);
        routes.put("transactions", this::transactions);
        routes.put("businesstransactions/pending", this::pendingBusinessTrxs);
        cards = new MwsCardsApi(this);
        new MwsServicesApi(this).register();
    }

    Response handle(Request r) {
        Call c = new Call();
        c.http = r;
        c.path = r.path.substring("/mws/".length());
        try {
            if (!"POST".equals(r.method)) {
                throw new Failure(405, 1000, "Only POST is served.");
            }
            c.body = r.json();
            Endpoint e = routes.get(c.path);
            if (e == null && c.path.startsWith("custom/")) {
                e = routes.get("custom/*");
            }
            if (e == null) {
                throw new Failure(404, 1001, "Unknown endpoint " + c.path);
            }
            authorize(c);
            if (STEP_UP.contains(c.path)) {
                requireStepUp(c);
            }
            JsonObject out = e.call(c);
            if (c.plain != null) {
                return c.plain;
            }
            out.addProperty("requestId", c.requestId != null ? c.requestId : s.newId());
            echoFlow(c, out);
            if (!out.has("additionalInfo")) {
                out.add("additionalInfo", new JsonObject());
            }
            return new Response(200, out);
        } catch (Failure f) {
            if (!f.body.has("requestId")) {
                f.body.addProperty("requestId", s.newId());
            }
            f.body.addProperty("timestamp", s.now());
            Response resp = new Response(f.status, f.body);
            resp.headers.putAll(f.headers);
            return resp;
        } catch (Exception e) {
            Failure f = new Failure(400, 1000, String.valueOf(e));
            return new Response(f.status, f.body);
        }
    }

    private void echoFlow(Call c, JsonObject out) {
        if (c.body.has("originalRequestId") && !out.has("originalRequestId")) {
            out.add("originalRequestId", c.body.get("originalRequestId"));
            out.add("originalUseCase", c.body.get("originalUseCase"));
        }
    }

    /** Finds the caller: the app instance, the session and the user, as the endpoint needs. */
    private void authorize(Call c) throws Failure {
        if (c.path.startsWith("registration/")) {
            return;
        }
        Token token = bearer(c);
        String instanceId = optStr(c, "appInstanceId");
        if (c.path.startsWith("refreshsession/")) {
            c.instance = liveInstance(instanceId);
            c.user = token != null ? s.users.get(token.userId) : null;
            return;
        }
        Session session = s.sessions.get(optStr(c, "mwsSessionId"));
        if (session == null || session.expiresAt < s.now()
                || (instanceId != null && !instanceId.equals(session.instanceId))) {
            throw new Failure(401, 1030, "The MWS session is missing or expired.");
        }
        if (token != null && !token.userId.equals(session.userId)) {
            throw new Failure(401, 1030, "The session belongs to another user.");
        }
        if (session.userId == null && !ANONYMOUS.contains(c.path)) {
            throw noUser();
        }
        session.expiresAt = s.now() + SESSION_MILLIS;
        c.session = session;
        c.instance = s.instances.get(session.instanceId);
        c.user = session.userId == null ? null : s.users.get(session.userId);
        if (session.userId != null && (c.user == null || "DELETED".equals(c.user.state))) {
            s.sessions.remove(session.id);
            throw new Failure(401, 1030, "The identity of the session no longer exists.");
        }
    }

    /** The bearer token of the request, if one is sent; an unknown or expired one is refused. */
    private static Failure noUser() {
        Failure f = new Failure(401, 1000, "A session needs a logged-in user.");
        f.headers.put("WWW-Authenticate", "Bearer error=\"invalid_token\",error_description=\"No access token\"");
        return f;
    }

    Token bearer(Call c) throws Failure {
        String h = c.http.header("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        Token t = s.tokens.get(h.substring(7).trim());
        if (t == null || !"access".equals(t.kind) || t.expiresAt < s.now()) {
            Failure f = new Failure(401, 1000, "The access token is invalid or expired.");
            f.headers.put("WWW-Authenticate", "Bearer error=\"invalid_token\",error_description=\"The access token expired\"");
            throw f;
        }
        return t;
    }

    AppInstance liveInstance(String id) throws Failure {
        AppInstance i = id == null ? null : s.instances.get(id);
        if (i == null || !i.registered) {
            throw new Failure(403, 7153, "The app instance is not registered.");
        }
        if (i.deleted) {
            throw new Failure(403, 7154, "The app instance was deleted.");
        }
        return i;
    }

    // --- registration and session ---

    private JsonObject startRegistration(Call c) throws Failure {
        AppInstance i = new AppInstance();
        i.id = s.newId();
        try {
            i.publicKey = publicKey(str(c, "appInstancePublicKey"));
        } catch (Exception e) {
            throw new Failure(400, 7152, "The app instance public key can't be read.");
        }
        i.notificationToken = optStr(c, "notificationToken");
        i.rnsProvider = optStr(c, "rnsProvider");
        s.instances.put(i.id, i);
        Challenge ch = challenge(c, "registration", i.id, null);
        JsonObject out = new JsonObject();
        out.addProperty("appInstanceChallenge", ch.nonce);
        out.addProperty("appInstanceId", i.id);
        return out;
    }

    private JsonObject finishRegistration(Call c) throws Failure {
        Challenge ch = s.challenges.get(str(c, "requestId"));
        if (ch == null || !"registration".equals(ch.kind) || ch.expiresAt < s.now()) {
            throw new Failure(400, 7151, "No registration is pending for this request id.");
        }
        AppInstance i = s.instances.get(ch.instanceId);
        if (!verifies(str(c, "signedAppInstanceChallenge"), i.publicKey, ch.nonce)) {
            throw new Failure(400, 7150, "The signed app instance challenge doesn't verify.");
        }
        s.challenges.remove(ch.requestId);
        i.registered = true;
        c.requestId = ch.requestId;
        return new JsonObject();
    }

    private JsonObject startRefreshSession(Call c) {
        Challenge ch = challenge(c, "session", c.instance.id, null);
        JsonObject out = new JsonObject();
        out.addProperty("appInstanceChallenge", ch.nonce);
        return out;
    }

    private JsonObject finishRefreshSession(Call c) throws Failure {
        Challenge ch = s.challenges.get(str(c, "requestId"));
        if (ch == null || !"session".equals(ch.kind) || !ch.instanceId.equals(c.instance.id) || ch.expiresAt < s.now()) {
            throw new Failure(400, 1013, "No session refresh is pending for this request id.");
        }
        if (!verifies(str(c, "signedAppInstanceChallenge"), c.instance.publicKey, ch.nonce)) {
            throw new Failure(400, 7150, "The signed app instance challenge doesn't verify.");
        }
        s.challenges.remove(ch.requestId);
        // The user comes from the bearer token; without one, the instance keeps its earlier user.
        String userId = c.user != null ? c.user.id : c.instance.userId;
        c.instance.userId = userId;
        s.sessions.values().removeIf(old -> old.instanceId.equals(c.instance.id));
        Session session = new Session();
        session.id = s.randomString(24);
        session.instanceId = c.instance.id;
        session.userId = userId;
        session.expiresAt = s.now() + SESSION_MILLIS;
        s.sessions.put(session.id, session);
        c.requestId = ch.requestId;
        JsonObject out = new JsonObject();
        out.addProperty("mwsSessionId", session.id);
        return out;
    }

    // --- step-up authentication ---

    /**
     * Lets the call through when it carries a finished flow of this use case; otherwise opens a
     * flow and answers with its first step.
     */
    void requireStepUp(Call c) throws Failure {
        AuthFlow done = s.flows.get(optStr(c, "originalRequestId"));
        if (done != null && done.done && done.useCase.equals(c.path) && done.userId.equals(c.user.id)) {
            s.flows.remove(done.id);
            return;
        }
        AppInstance i = c.instance;
        requireStepUpWith(c, i.biometricKey != null ? "BIO_AUTH" : i.deviceKey != null ? "DEVICE_AUTH"
                : i.lockscreenKey != null ? "LOCKSCREEN_AUTH" : "CREDENTIALS");
    }

    /** Opens a flow for this call whose first step is the given one, and answers with it. */
    void requireStepUpWith(Call c, String step) throws Failure {
        AuthFlow flow = new AuthFlow();
        flow.id = s.newId();
        flow.useCase = c.path;
        flow.userId = c.user.id;
        s.flows.put(flow.id, flow);
        Failure f = new Failure(403, 1040, "This call needs a step-up authentication.");
        Challenge ch = AuthSteps.startStep(this, c, flow, step);
        f.body.addProperty("requestId", ch.requestId);
        f.body.addProperty("originalRequestId", flow.id);
        f.body.addProperty("originalUseCase", flow.useCase);
        f.body.addProperty("nextStep", step);
        f.body.add("nextStepData", ch.data);
        if (!"OTP".equals(step)) {
            JsonObject alt = new JsonObject();
            alt.addProperty("appInstanceChallenge", ch.nonce);
            alt.addProperty("target", mask(c.user.phone));
            f.body.addProperty("altNextStep", "OTP");
            f.body.add("altNextStepData", alt);
        } else {
            f.body.add("altNextStepData", JsonNull.INSTANCE);
        }
        throw f;
    }

    Challenge challenge(Call c, String kind, String instanceId, String flowId) {
        Challenge ch = new Challenge();
        ch.requestId = s.newId();
        ch.kind = kind;
        ch.instanceId = instanceId;
        ch.flowId = flowId;
        ch.nonce = s.randomString(32);
        ch.expiresAt = s.now() + CHALLENGE_MILLIS;
        ch.data.addProperty("appInstanceChallenge", ch.nonce);
        s.challenges.put(ch.requestId, ch);
        c.requestId = ch.requestId;
        return ch;
    }

    /** True when jws is a JWS over the expected nonce (header "nonce") that verifies with key. */
    static boolean verifies(String jws, PublicKey key, String nonce) {
        try {
            JWSObject o = JWSObject.parse(jws);
            return key != null && nonce.equals(o.getHeader().getCustomParam("nonce"))
                    && o.verify(new DefaultJWSVerifierFactory().createJWSVerifier(o.getHeader(), key));
        } catch (Exception e) {
            return false;
        }
    }

    static PublicKey publicKey(String base64) throws Exception {
        byte[] der = Base64.getDecoder().decode(base64.replaceAll("\\s", ""));
        for (String alg : new String[]{"EC", "RSA"}) {
            try {
                return KeyFactory.getInstance(alg).generatePublic(new X509EncodedKeySpec(der));
            } catch (Exception ignored) {
                // try the next algorithm
            }
        }
        throw new IllegalArgumentException("Not an EC or RSA public key");
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 4 ? "***" : phone.substring(0, 3) + "*****" + phone.substring(phone.length() - 2);
    }

    // --- identity and settings ---

    private JsonObject identity(Call c) {
        User u = c.user;
        JsonObject id = new JsonObject();
        id.addProperty("id", u.id);
        id.addProperty("integratorIdentityId", u.integratorIdentityId);
        id.addProperty("state", u.state);
        id.addProperty("firstName", u.firstName);
        id.addProperty("lastName", u.lastName);
        id.addProperty("searchableId", u.searchableId);
        JsonObject info = new JsonObject();
        info.addProperty("email", u.username);
        info.addProperty("phoneNumber", u.phone);
        id.add("additionalInfo", info);
        JsonObject out = new JsonObject();
        out.add("identity", id);
        return out;
    }

    private JsonObject deleteIdentity(Call c) {
        User u = c.user;
        u.state = "DELETED";
        for (BackendState.Card card : u.cards) {
            card.state = "DELETED";
        }
        s.sessions.values().removeIf(x -> x.userId.equals(u.id));
        s.tokens.values().removeIf(t -> u.id.equals(t.userId));
        for (AppInstance i : s.instances.values()) {
            if (u.id.equals(i.userId)) {
                i.userId = null;
            }
        }
        return new JsonObject();
    }

    Map<String, JsonObject> settingsOf(Call c) throws Failure {
        String type = str(c, "entityIdType");
        String id = "IDENTITY".equals(type) ? "IDENTITY" : optStr(c, "entityId");
        if (!"IDENTITY".equals(id) && c.user.card(String.valueOf(id)) == null) {
            throw new Failure(404, 1001, "No such card: " + id);
        }
        Map<String, JsonObject> m = c.user.settings.get(id);
        if (m == null) {
            throw new Failure(404, 1001, "No settings for " + type + " " + id);
        }
        return m;
    }

    private JsonObject settings(Call c) throws Failure {
        JsonArray list = new JsonArray();
        for (JsonObject o : settingsOf(c).values()) {
            list.add(o.deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add("settings", list);
        return out;
    }

    private JsonObject updateSetting(Call c) throws Failure {
        JsonObject in = c.body.getAsJsonObject("setting");
        JsonObject cur = settingsOf(c).get(in == null ? null : in.get("key").getAsString());
        if (cur == null) {
            throw new Failure(404, 1001, "Unknown setting.");
        }
        if (!cur.get("editable").getAsBoolean() || !cur.get("type").getAsString().equals(in.get("type").getAsString())) {
            throw new Failure(400, 1002, "The setting can't be changed this way.");
        }
        JsonElement v = in.get("value");
        switch (cur.get("type").getAsString()) {
            case "BOOLEAN":
                if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isBoolean()) {
                    throw new Failure(400, 1000, "A BOOLEAN setting takes true or false.");
                }
                break;
            case "NUMBER_RANGE":
                if (v == null || v.isJsonNull()) {
                    break; // no threshold: the setting is off
                }
                BigDecimal n = v.getAsBigDecimal();
                if (n.compareTo(cur.get("min").getAsBigDecimal()) < 0 || n.compareTo(cur.get("max").getAsBigDecimal()) > 0
                        || n.remainder(cur.get("step").getAsBigDecimal()).signum() != 0) {
                    throw new Failure(400, 1000, "The amount is out of range or off the step.");
                }
                break;
            case "STRING":
                if ("allowedRegion".equals(cur.get("key").getAsString())
                        && !Arrays.asList("SWITZERLAND_AND_LIECHTENSTEIN", "EUROPE", "WORLDWIDE").contains(v.getAsString())) {
                    throw new Failure(400, 1000, "Not a region the card can be limited to.");
                }
                break;
            default:
                boolean known = false;
                for (JsonElement o : cur.getAsJsonArray("options")) {
                    known |= o.getAsJsonObject().get("key").getAsString().equals(v.getAsString());
                }
                if (!known) {
                    throw new Failure(400, 1000, "Not one of the setting's options.");
                }
        }
        cur.add("value", v);
        return new JsonObject();
    }

    // --- configuration, messages, notifications, transactions ---

    private JsonObject configurations(Call c) throws Failure {
        JsonObject picked = new JsonObject();
        JsonArray keys = c.body.getAsJsonArray("searchKeys");
        for (Map.Entry<String, JsonElement> e : s.configurations.entrySet()) {
            boolean wanted = keys == null || keys.size() == 0;
            for (int k = 0; keys != null && k < keys.size(); k++) {
                wanted |= e.getKey().startsWith(keys.get(k).getAsString());
            }
            if (wanted) {
                picked.add(e.getKey(), e.getValue());
            }
        }
        return cached(c, "configurations", picked);
    }

    /** Answers value under name with an ETag, or 304 when the app already holds this version. */
    JsonObject cached(Call c, String name, JsonElement value) throws Failure {
        String etag;
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(value.toString().getBytes(StandardCharsets.UTF_8));
            etag = "\"" + Base64.getUrlEncoder().withoutPadding().encodeToString(d).substring(0, 16) + "\"";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (etag.equals(c.http.header("If-None-Match"))) {
            c.plain = new Response(304, null).header("ETag", etag);
            return null;
        }
        JsonObject out = new JsonObject();
        out.add(name, value.deepCopy());
        c.http.exchange.getResponseHeaders().add("ETag", etag);
        return out;
    }

    /** A page of at most 20 entries after the cursor "before" (the id of the last one seen). */
    static JsonObject page(List<JsonObject> all, String before, String field) {
        int from = 0;
        if (before != null) {
            for (int k = 0; k < all.size(); k++) {
                if (all.get(k).get("id").getAsString().equals(before)) {
                    from = k + 1;
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + 20); k++) {
            list.add(all.get(k).deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add(field, list);
        if (from + 20 < all.size()) {
            out.addProperty("before", all.get(from + 19).get("id").getAsString());
        }
        return out;
    }

    private JsonObject messages(Call c) {
        return page(c.user.messages, optStr(c, "before"), "messages");
    }

    private JsonObject readReceipts(Call c) throws Failure {
        for (JsonElement r : c.body.getAsJsonArray("readReceipts")) {
            String id = r.getAsJsonObject().get("id").getAsString();
            JsonObject m = null;
            for (JsonObject x : c.user.messages) {
                if (x.get("id").getAsString().equals(id)) {
                    m = x;
                }
            }
            if (m == null) {
                throw new Failure(404, 1001, "No such message: " + id);
            }
            m.addProperty("read", true);
        }
        return new JsonObject();
    }

    private JsonObject allNotifications(Call c) {
        JsonObject data = new JsonObject();
        for (JsonElement t : c.body.getAsJsonArray("notificationTypes")) {
            JsonArray list = new JsonArray();
            for (JsonObject n : c.user.notifications.getOrDefault(t.getAsString(), new ArrayList<>())) {
                list.add(n.deepCopy());
            }
            data.add(t.getAsString(), list);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private JsonObject notification(Call c) throws Failure {
        String id = str(c, "notificationRequestId");
        for (JsonObject n : c.user.notifications.getOrDefault(str(c, "notificationType"), new ArrayList<>())) {
            if (n.has("id") && n.get("id").getAsString().equals(id)) {
                JsonObject out = new JsonObject();
                out.add("data", n.deepCopy());
                return out;
            }
        }
        throw new Failure(404, 1001, "No such notification: " + id);
    }

    private JsonObject transactions(Call c) throws Failure {
        String type = str(c, "entityIdType");
        String id = optStr(c, "entityId");
        if ("PAYMENTCARD".equals(type) && c.user.card(String.valueOf(id)) == null) {
            throw new Failure(404, 1001, "No such card: " + id);
        }
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject t : c.user.transactions) {
            boolean match = id == null || "IDENTITY".equals(type)
                    || ("PAYMENTCARD".equals(type) && t.has("cardId") && t.get("cardId").getAsString().equals(id))
                    || (!"PAYMENTCARD".equals(type) && t.get("issuingAccountId").getAsString().equals(id));
            JsonArray criteria = c.body.has("criteria") && c.body.get("criteria").isJsonArray() ? c.body.getAsJsonArray("criteria") : new JsonArray();
            for (JsonElement crit : criteria) {
                match &= matches(t, crit.getAsJsonObject());
            }
            if (match) {
                picked.add(t);
            }
        }
        return page(picked, optStr(c, "before"), "transactions");
    }

    /** A criterion {targetFields, searchText}: the text is found (ignoring case) in one of the fields. */
    private static boolean matches(JsonObject t, JsonObject crit) {
        String text = crit.get("searchText").getAsString().toLowerCase();
        for (JsonElement field : crit.getAsJsonArray("targetFields")) {
            if (t.has(field.getAsString()) && t.get(field.getAsString()).getAsString().toLowerCase().contains(text)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject pendingBusinessTrxs(Call c) {
        JsonArray list = new JsonArray();
        for (BackendState.BusinessTrx b : s.businessTrxs.values()) {
            if (b.userId.equals(c.user.id) && "PENDING".equals(b.state)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", b.id);
                o.addProperty("type", b.type);
                list.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("businessTransactions", list);
        return out;
    }

    // --- request field helpers ---

    static String str(Call c, String name) throws Failure {
        String v = optStr(c, name);
        if (v == null || v.isEmpty()) {
            throw new Failure(400, 1000, "Missing field " + name);
        }
        return v;
    }

    static String optStr(Call c, String name) {
        JsonElement e = c.body == null ? null : c.body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
