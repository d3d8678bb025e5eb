package backend;

import backend.BackendState.BusinessTrx;
import backend.BackendState.Card;
import backend.MwsApi.Call;
import backend.MwsApi.Failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nimbusds.jose.JWSObject;

import java.util.Arrays;
import java.util.Map;

/**
 * Stand-in for the MWS Click to Pay endpoints (mellenix/*, tokenconnect/pushcard) and the 3-D
 * Secure endpoints (3ds/registration/*, 3ds/merchantwhitelist*, 3ds/enrollment/*,
 * 3ds/identification/identify, 3ds/authentication/*): enrolments and registrations kept per card,
 * identification codes sent to the user's phone or e-mail (BackendState.sentCodes).
 */
final class ClickToPayAndThreeDs {
    private final MwsApi api;
    private final MwsCardsApi cards;
    private final BackendState s;

    ClickToPayAndThreeDs(MwsApi api, MwsCardsApi cards) {
        this.api = api;
        this.cards = cards;
        this.s = api.s;
    }

    void register() {
        Map<String, MwsApi.Endpoint> r = api.routes;
        r.put("mellenix/cardstates", c -> {
            JsonArray list = new JsonArray();
            for (Card card : c.user.cards) {
                JsonObject o = new JsonObject();
                o.addProperty("cardId", card.id);
                o.addProperty("melleNixCardState", card.melleNixState);
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("cardStates", list);
            return out;
        });
        r.put("mellenix/enrollment/data", c -> {
            schemeCard(c);
            JsonObject out = new JsonObject();
            out.addProperty("firstName", c.user.firstName);
            out.addProperty("lastName", c.user.lastName);
            out.addProperty("email", c.user.username);
            out.addProperty("phone", c.user.phone);
            out.addProperty("urlPrivacy", "http://localhost/mellenix_privacy");
            out.addProperty("urlTnC", "http://localhost/mellenix_terms");
            return out;
        });
        r.put("mellenix/enrollment/enroll", c -> {
            Card card = schemeCard(c);
            if (!"NOT_ENROLLED".equals(card.melleNixState)) {
                throw new Failure(409, 1002, "The card is already enrolled.");
            }
            for (String f : new String[]{"firstName", "lastName", "email", "phone"}) {
                MwsApi.str(c, f);
            }
            card.melleNixState = "PENDING";
            BusinessTrx t = cards.businessTrx(c.user, "MELLENIX_ENROLLMENT", card.id, () -> card.melleNixState = "ENROLLED");
            JsonObject out = new JsonObject();
            out.addProperty("businessTransactionId", t.id);
            return out;
        });
        r.put("mellenix/enrollment/state", c -> {
            BusinessTrx t = cards.advance(c, MwsApi.str(c, "businessTransactionId"));
            JsonObject st = new JsonObject();
            st.addProperty("state", t.state);
            JsonObject out = new JsonObject();
            out.add("melleNixEnrollmentState", st);
            return out;
        });
        r.put("tokenconnect/pushcard", c -> {
            Card card = cards.activeCard(c, MwsApi.str(c, "cardId"));
            String callback = MwsApi.str(c, "callbackUrl");
            card.tokenIds.add("c2p-" + s.randomString(8));
            JsonObject out = new JsonObject();
            out.addProperty("uri", callback + (callback.contains("?") ? "&" : "?") + "cardId=" + card.id + "&result=SUCCESS");
            return out;
        });
        r.put("3ds/registration/state", this::registrationState);
        r.put("3ds/registration/start", c -> {
            Card card = cards.activeCard(c, MwsApi.str(c, "entityId"));
            BackendState.Challenge ch = api.challenge(c, "3ds-registration", c.instance.id, null);
            ch.data.addProperty("cardId", card.id);
            ch.data.addProperty("thirdPartyAppInstanceId", MwsApi.optStr(c, "thirdPartyAppInstanceId"));
            JsonObject out = new JsonObject();
            out.addProperty("encryptionChallenge", ch.nonce);
            JsonArray methods = new JsonArray();
            for (String m : new String[]{"BIOMETRIC_AND_PIN", "BIOMETRIC", "PIN"}) {
                methods.add(m);
            }
            out.add("valviVelMethods", methods);
            return out;
        });
        r.put("3ds/registration/finish", c -> {
            BackendState.Challenge ch = s.challenges.remove(MwsApi.str(c, "requestId"));
            if (ch == null || !"3ds-registration".equals(ch.kind)) {
                throw new Failure(400, 1013, "No 3-D Secure registration is pending.");
            }
            String method = MwsApi.str(c, "selectedValviVelMethod");
            if (!Arrays.asList("BIOMETRIC_AND_PIN", "BIOMETRIC", "PIN", "NONE").contains(method)
                    || (method.contains("PIN") && MwsApi.optStr(c, "pin") == null)) {
                throw new Failure(400, 1000, "The method needs a PIN, or is unknown.");
            }
            Card card = cards.card(c, ch.data.get("cardId").getAsString());
            card.threeDsState = "NONE".equals(method) ? "NOT_REGISTERED" : "REGISTERED_THIS_DEVICE";
            card.threeDsAuthMethod = method;
            card.threeDsTarget = ch.data.has("thirdPartyAppInstanceId") && !ch.data.get("thirdPartyAppInstanceId").isJsonNull()
                    ? ch.data.get("thirdPartyAppInstanceId").getAsString() : c.instance.id;
            return new JsonObject();
        });
        r.put("3ds/merchantwhitelist", c -> {
            JsonArray list = new JsonArray();
            for (Card card : c.user.cards) {
                if ("CARD".equals(MwsApi.optStr(c, "entityIdType")) && !card.id.equals(MwsApi.optStr(c, "entityId"))) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("cardId", card.id);
                JsonArray merchants = new JsonArray();
                card.merchantWhitelist.forEach(m -> merchants.add(m.deepCopy()));
                o.add("merchantWhitelist", merchants);
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("merchantWhiteListByCardId", list);
            return out;
        });
        r.put("3ds/merchantwhitelist/update", c -> {
            Card card = cards.card(c, MwsApi.str(c, "cardId"));
            JsonArray keep = c.body.getAsJsonArray("merchantWhitelist");
            for (JsonElement name : keep) {
                if (card.merchantWhitelist.stream().noneMatch(m -> m.get("merchantName").getAsString().equals(name.getAsString()))) {
                    throw new Failure(400, 1000, "Only trusted merchants can stay on the list: " + name);
                }
            }
            card.merchantWhitelist.removeIf(m -> !keep.contains(m.get("merchantName")));
            return new JsonObject();
        });
        registerEnrollment(r);
    }

    private String host() {
        return api.host.origin();
    }

    private Card schemeCard(Call c) throws Failure {
        Card card = cards.activeCard(c, MwsApi.str(c, "cardId"));
        if (!card.scheme.equalsIgnoreCase(MwsApi.str(c, "scheme"))) {
            throw new Failure(400, 1000, "The card is of scheme " + card.scheme + ".");
        }
        return card;
    }

    private JsonObject registrationState(Call c) throws Failure {
        String thirdParty = MwsApi.optStr(c, "thirdPartyAppInstanceId");
        JsonObject states = new JsonObject();
        for (Card card : c.user.cards) {
            if ("CARD".equals(MwsApi.optStr(c, "entityIdType")) && !card.id.equals(MwsApi.optStr(c, "entityId"))) {
                continue;
            }
            JsonObject st = new JsonObject();
            String state = card.threeDsState;
            if (!"ACTIVE".equals(card.state)) {
                state = "INACTIVE";
            } else if ("REGISTERED_THIS_DEVICE".equals(state) && card.threeDsTarget != null
                    && !card.threeDsTarget.equals(thirdParty) && !card.threeDsTarget.equals(c.instance.id)) {
                state = "REGISTERED_PHONE";
            }
            st.addProperty("state", state);
            st.addProperty("target", card.threeDsTarget != null ? MwsApi.mask(c.user.phone) : null);
            st.addProperty("authMethod", card.threeDsAuthMethod);
            states.add(card.id, st);
        }
        JsonObject out = new JsonObject();
        out.add("card3dsState", states);
        return out;
    }

    // --- 3-D Secure enrolment ---

    private void registerEnrollment(Map<String, MwsApi.Endpoint> r) {
        MwsApi.Endpoint prepare = c -> {
            JsonObject out = new JsonObject();
            out.addProperty("appInstanceChallenge", api.challenge(c, "3ds-enroll", c.instance.id, null).nonce);
            return out;
        };
        r.put("3ds/enrollment/prepare", prepare);
        r.put("3ds/authentication/prepare", prepare);
        r.put("3ds/authentication/enroll", c -> {
            signedChallenge(c);
            c.user.identifiers.put("threeDsAuthentication", "ENROLLED");
            return new JsonObject();
        });
        r.put("3ds/enrollment/enroll", c -> {
            signedChallenge(c);
            Card card = enrollCard(c);
            JsonObject e = new JsonObject();
            e.addProperty("enrollmentId", s.newId());
            e.addProperty("enrollmentState", "IDENTIFICATION_REQUIRED");
            e.addProperty("integratorCardId", card.id);
            e.addProperty("identificationType", "SMS");
            c.user.threeDsEnrollments.add(e);
            return state(e, "state");
        });
        r.put("3ds/enrollment/state", c -> {
            JsonObject out = new JsonObject();
            for (JsonObject e : c.user.threeDsEnrollments) {
                if (!isClosed(e)) {
                    out.add("state", e.deepCopy());
                }
            }
            return out;
        });
        r.put("3ds/enrollment/pending", c -> {
            JsonArray list = new JsonArray();
            c.user.threeDsEnrollments.stream().filter(e -> !isClosed(e)).forEach(e -> list.add(e.deepCopy()));
            JsonObject out = new JsonObject();
            out.add("pendingEnrollments", list);
            return out;
        });
        r.put("3ds/enrollment/identification/options", c -> {
            enrollment(c, null);
            JsonArray options = new JsonArray();
            options.add("SMS");
            options.add("EMAIL");
            JsonObject out = new JsonObject();
            out.add("identificationOptions", options);
            return out;
        });
        MwsApi.Endpoint sendCode = c -> {
            JsonObject e = enrollment(c, null);
            String option = c.path.endsWith("start") ? MwsApi.str(c, "identificationOption") : e.get("identificationType").getAsString();
            e.addProperty("identificationType", option);
            s.sentCodes.put("EMAIL".equals(option) ? c.user.username : c.user.phone, s.randomDigits(6));
            e.addProperty("enrollmentState", "IDENTIFICATION_STARTED");
            return state(e, "state");
        };
        r.put("3ds/enrollment/identification/start", sendCode);
        r.put("3ds/enrollment/identification/resend", sendCode);
        r.put("3ds/enrollment/identification/finish", c -> {
            JsonObject e = enrollment(c, "IDENTIFICATION_STARTED");
            String to = "EMAIL".equals(e.get("identificationType").getAsString()) ? c.user.username : c.user.phone;
            if (!MwsApi.str(c, "activationCode").equals(s.sentCodes.get(to))) {
                throw new Failure(400, 1012, "The activation code is wrong.");
            }
            s.sentCodes.remove(to);
            e.addProperty("enrollmentState", "IDENTIFIED");
            return state(e, "state");
        });
        r.put("3ds/enrollment/finish", c -> {
            JsonObject e = enrollment(c, "IDENTIFIED");
            e.addProperty("enrollmentState", "ENROLLED");
            Card card = cards.card(c, e.get("integratorCardId").getAsString());
            card.threeDsState = "REGISTERED_THIS_DEVICE";
            card.threeDsTarget = c.instance.id;
            return state(e, "state");
        });
        r.put("3ds/enrollment/cancel", c -> {
            JsonObject e = enrollment(c, null);
            e.addProperty("enrollmentState", "CANCELED");
            return state(e, "state");
        });
        r.put("3ds/enrollment/migration/start", c -> {
            JsonObject e = enrollment(c, null);
            e.addProperty("enrollmentState", "MIGRATION_PENDING");
            cards.businessTrx(c.user, "3DS_MIGRATION", e.get("integratorCardId").getAsString(),
                    () -> e.addProperty("enrollmentState", "ENROLLED")).id.length();
            return state(e, "state");
        });
        r.put("3ds/enrollment/migration/state", c -> {
            JsonObject e = enrollment(c, null);
            for (BusinessTrx t : s.businessTrxs.values()) {
                if ("3DS_MIGRATION".equals(t.type) && t.cardId.equals(e.get("integratorCardId").getAsString())) {
                    cards.advance(c, t.id);
                }
            }
            return state(e, "state");
        });
        r.put("3ds/identification/identify", c -> {
            JsonObject out = new JsonObject();
            JsonObject last = c.user.threeDsEnrollments.isEmpty() ? null : c.user.threeDsEnrollments.get(c.user.threeDsEnrollments.size() - 1);
            out.addProperty("identificationStatus", last == null ? "NOT_IDENTIFIED"
                    : "IDENTIFIED".equals(last.get("enrollmentState").getAsString()) || "ENROLLED".equals(last.get("enrollmentState").getAsString())
                    ? "IDENTIFIED" : "NOT_IDENTIFIED");
            if (last != null) {
                out.add("cardId", last.get("integratorCardId"));
            }
            return out;
        });
    }

    private void signedChallenge(Call c) throws Failure {
        BackendState.Challenge ch = s.challenges.remove(MwsApi.str(c, "requestId"));
        if (ch == null || !"3ds-enroll".equals(ch.kind)
                || !MwsApi.verifies(MwsApi.str(c, "signedAppInstanceChallenge"), c.instance.publicKey, ch.nonce)) {
            throw new Failure(400, 1012, "The signed app instance challenge doesn't verify.");
        }
        MwsApi.str(c, "jweRequest");
    }

    /** The card the enrolment names in its request (JSON or a JWS payload with "cardId"), else the first unregistered one. */
    private Card enrollCard(Call c) throws Failure {
        String req = MwsApi.str(c, "jweRequest");
        try {
            JsonObject o = JsonParser.parseString(req.startsWith("{") ? req : JWSObject.parse(req).getPayload().toString()).getAsJsonObject();
            return cards.activeCard(c, o.get("cardId").getAsString());
        } catch (Failure f) {
            throw f;
        } catch (Exception notReadable) {
            for (Card card : c.user.cards) {
                if ("ACTIVE".equals(card.state) && "NOT_REGISTERED".equals(card.threeDsState)) {
                    return card;
                }
            }
            throw new Failure(409, 1002, "No card is left to enrol.");
        }
    }

    private static boolean isClosed(JsonObject e) {
        String st = e.get("enrollmentState").getAsString();
        return "ENROLLED".equals(st) || "CANCELED".equals(st);
    }

    private JsonObject enrollment(Call c, String required) throws Failure {
        String id = MwsApi.str(c, "enrollmentId");
        for (JsonObject e : c.user.threeDsEnrollments) {
            if (e.get("enrollmentId").getAsString().equals(id)) {
                if (required != null && !required.equals(e.get("enrollmentState").getAsString())) {
                    throw new Failure(409, 1002, "The enrolment is " + e.get("enrollmentState").getAsString() + ".");
                }
                return e;
            }
        }
        throw new Failure(404, 1001, "No such enrolment: " + id);
    }

    private static JsonObject state(JsonObject e, String field) {
        JsonObject st = new JsonObject();
        st.add("enrollmentId", e.get("enrollmentId"));
        st.add("enrollmentState", e.get("enrollmentState"));
        JsonObject out = new JsonObject();
        out.add(field, st);
        return out;
    }
}
