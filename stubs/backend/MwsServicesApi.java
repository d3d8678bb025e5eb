package backend;

import backend.BackendState.Card;
import backend.BackendState.User;
import backend.MwsApi.Call;
import backend.MwsApi.Failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jose.jwk.RSAKey;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the MWS account services: peer-to-peer payments (p2p/*), statements and their PDF
 * (statementmanagement/*), issuing accounts and their images (issuingaccountmanagement/*) and the
 * custom endpoints the app calls (custom/versioncheck, custom/cardregistration/register and
 * /verify: a card the bank issued joins the user's cards once its one-time registration code,
 * sent by letter, comes back; custom/fraudmanagement/fraudhit: the user's answer to a fraud case,
 * taken once per case; custom/elnorix/list, /update and /delete: the wallet tokens of a card as its
 * digital cards, their status with the actions it allows, and their removal;
 * custom/tokenization/mellenix/visa/profiledata: the card holder's name, phone, e-mail and postal
 * address for Click to Pay; custom/tokenization/mellenix/visa/provisioningdata: the card's data for
 * Visa's push provisioning, encrypted for the token service and signed by the bank; custom/tokenization/googlepay
 * and /samsungpay: the same for the wallet's push provisioning, with the holder's phone and postal
 * address; custom/identity/terminatesession: the user's logout ends the session
 * it is sent in; custom/cards/delete: the card and its wallet tokens leave the user's cards).
 */
final class MwsServicesApi {
    private final MwsApi api;
    private final BackendState s;
    /** Card registrations waiting for their code, by the card's id (integratorCardId): its PAN. */
    private final Map<String, String> registrations = new LinkedHashMap<>();
    /** Fraud cases the user has answered, by fraud hit id: the close code of the answer. */
    private final Map<String, String> fraudAnswers = new LinkedHashMap<>();
    /** Status of the wallet tokens the user suspended or resumed, by token id (ACTIVE otherwise). */
    private final Map<String, String> tokenStates = new LinkedHashMap<>();
    /** The token requestor id of Visa's Click to Pay that the provisioning data names. */
    static final String VISA_C2P_TOKEN_REQUESTOR = "40010030273";

    MwsServicesApi(MwsApi api) {
        this.api = api;
        this.s = api.s;
    }

    void register() {
        Map<String, MwsApi.Endpoint> r = api.routes;
        r.put("p2p/reachabilitycheck", c -> {
            String type = MwsApi.str(c, "beneficiaryIdType");
            JsonArray reachable = new JsonArray();
            for (JsonElement id : c.body.getAsJsonArray("beneficiaryIds")) {
                if (beneficiary(type, id.getAsString()) != null) {
                    reachable.add(id);
                }
            }
            JsonObject out = new JsonObject();
            out.add("reachableBeneficiaryIds", reachable);
            out.addProperty("beneficiaryIdType", type);
            return out;
        });
        r.put("p2p/payment/start", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("appInstanceChallenge", api.challenge(c, "p2p", c.instance.id, null).nonce);
            return out;
        });
        r.put("p2p/payment/finish", this::transfer);
        r.put("statementmanagement/statements", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject st : c.user.statements) {
                if (st.get("entityId").getAsString().equals(MwsApi.str(c, "entityId"))) {
                    list.add(st.deepCopy());
                }
            }
            JsonObject out = new JsonObject();
            out.add("statements", list);
            return out;
        });
        r.put("statementmanagement/statementpdf", this::statementPdf);
        r.put("issuingaccountmanagement/issuingaccounts", c -> {
            JsonArray list = new JsonArray();
            c.user.accounts.forEach(a -> list.add(a.deepCopy()));
            JsonObject out = new JsonObject();
            out.add("issuingAccounts", list);
            return out;
        });
        r.put("issuingaccountmanagement/issuingaccountimage", c -> {
            account(c.user, MwsApi.str(c, "issuingAccountId"));
            c.body.addProperty("cardId", c.user.cards.get(0).id);
            JsonObject img = api.routes.get("paymentcards/cardimage").call(c);
            img.add("image", img.remove("frontSide"));
            return img;
        });
        r.put("custom/*", this::custom);
    }

    private User beneficiary(String type, String id) {
        for (User u : s.users.values()) {
            if ("ACTIVE".equals(u.state) && ("EMAIL".equals(type) ? u.username.equalsIgnoreCase(id) : id.replace(" ", "").equals(u.phone))) {
                return u;
            }
        }
        return null;
    }

    static JsonObject account(User u, String id) throws Failure {
        for (JsonObject a : u.accounts) {
            if (a.get("id").getAsString().equals(id)) {
                return a;
            }
        }
        throw new Failure(404, 1001, "No such account: " + id);
    }

    /** Moves the amount from the user's account to the beneficiary's first account. */
    private JsonObject transfer(Call c) throws Failure {
        BackendState.Challenge ch = s.challenges.remove(MwsApi.str(c, "requestId"));
        if (ch == null || !"p2p".equals(ch.kind)
                || !MwsApi.verifies(MwsApi.str(c, "signedAppInstanceChallenge"), c.instance.publicKey, ch.nonce)) {
            throw new Failure(400, 1012, "The signed app instance challenge doesn't verify.");
        }
        BigDecimal amount = c.body.get("amount").getAsBigDecimal();
        String type = MwsApi.str(c, "entityIdType");
        JsonObject from = "ISSUING_ACCOUNT".equals(type) ? account(c.user, MwsApi.str(c, "entityId")) : c.user.accounts.get(0);
        User to = beneficiary(MwsApi.str(c, "beneficiaryId").contains("@") ? "EMAIL" : "PHONE", MwsApi.str(c, "beneficiaryId"));
        if (to == null || to == c.user || to.accounts.isEmpty()) {
            throw new Failure(404, 1001, "The beneficiary can't be reached.");
        }
        if (amount.signum() <= 0 || !from.get("currency").getAsString().equals(MwsApi.str(c, "currency"))) {
            throw new Failure(400, 1000, "The amount or currency is not valid.");
        }
        if (from.getAsJsonObject("accountBalance").get("available").getAsBigDecimal().compareTo(amount) < 0) {
            throw new Failure(409, 1002, "The balance is too low.");
        }
        String message = MwsApi.str(c, "message");
        JsonObject debit = s.book(c.user, null, from.get("id").getAsString(), amount.negate(), message, null, "POSTED", s.now());
        s.book(to, null, to.accounts.get(0).get("id").getAsString(), amount, message, null, "POSTED", s.now());
        s.addMessage(to, "P2P", "Money received", c.user.firstName + " sent you " + amount + " " + MwsApi.str(c, "currency") + ": " + message);
        Map<String, String> push = new LinkedHashMap<>();
        push.put("type", "MESSAGE");
        push.put("title", "Money received");
        s.pushToUser(to.id, push);
        JsonObject out = new JsonObject();
        out.add("p2pPaymentId", debit.get("id"));
        return out;
    }

    /** The statement as a one-page PDF with its title, period and amount (Base64). */
    private JsonObject statementPdf(Call c) throws Failure {
        JsonObject st = null;
        for (JsonObject x : c.user.statements) {
            if (x.get("id").getAsString().equals(MwsApi.str(c, "statementId"))) {
                st = x;
            }
        }
        if (st == null) {
            throw new Failure(404, 1001, "No such statement.");
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String text = st.get("title").getAsString() + "  " + day.format(new Date(st.get("timestampFrom").getAsLong()))
                + " - " + day.format(new Date(st.get("timestampTo").getAsLong())) + "  " + st.get("amount").getAsString()
                + " " + st.get("currency").getAsString();
        String content = "BT /F1 12 Tf 50 750 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int k = 0; k < objects.length; k++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        JsonObject out = new JsonObject();
        out.addProperty("pdf", Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.ISO_8859_1)));
        return out;
    }

    private JsonObject custom(Call c) throws Exception {
        JsonElement payload = c.body.get("payload");
        JsonObject out = new JsonObject();
        switch (c.path) {
            case "custom/versioncheck": {
                JsonObject bundle = c.body.getAsJsonObject("bundleId");
                if (bundle != null && bundle.get("versionCode").getAsInt() < s.minimumVersionCode) {
                    throw new Failure(426, 1021, "This app version is no longer supported.");
                }
                return out;
            }
            case "custom/cardregistration/register": {
                JsonObject card = cardSecrets(payload);
                String pan = card.get("pan").getAsString().replace(" ", "");
                Card issued = s.issuedCards.get(pan);
                if (issued == null || !issued.expiry.equals(card.get("expiryMonth").getAsString() + "/" + card.get("expiryYear").getAsString())) {
                    throw new Failure(400, 1000430, "The card data is not of a card the bank issued.");
                }
                registrations.put(issued.id, pan);
                s.sentCodes.put(issued.id, s.randomDigits(6));
                JsonObject p = new JsonObject();
                p.addProperty("integratorCardId", issued.id);
                p.addProperty("otrcOrderPhoneNumber", s.configurations.get("supportPhoneNumber").getAsString());
                out.add("payload", p);
                return out;
            }
            case "custom/cardregistration/verify": {
                JsonObject p = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
                String id = firstString(p, "integratorCardId");
                String pan = registrations.get(id);
                Card issued = pan == null ? null : s.issuedCards.get(pan);
                if (issued == null || !s.sentCodes.get(issued.id).equals(firstString(p, "otrc"))) {
                    throw new Failure(400, 1000480, "The registration code is wrong.");
                }
                registrations.remove(id);
                s.issuedCards.remove(pan);
                s.sentCodes.remove(issued.id);
                issued.issuingAccountId = c.user.accounts.get(0).get("id").getAsString();
                s.addCard(c.user, issued);
                JsonObject res = new JsonObject();
                res.addProperty("cardId", issued.id);
                out.add("payload", res);
                return out;
            }
            case "custom/fraudmanagement/fraudhit": {
                JsonObject p = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
                String id = firstString(p, "fraudHitId");
                if (id == null) {
                    throw new Failure(400, 1012, "The fraud case is missing.");
                }
                JsonObject res = new JsonObject();
                // A case takes one answer; a second one is told that the case was already handled.
                if (fraudAnswers.putIfAbsent(id, firstString(p, "fraudCaseCloseCode")) != null) {
                    res.addProperty("caseState", "ALREADY_HANDLED");
                }
                out.add("payload", res);
                return out;
            }
            case "custom/elnorix/list":
            case "custom/elnorix/update":
            case "custom/elnorix/delete": {
                JsonObject p = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
                Card card = c.user.card(firstString(p, "integratorCardId"));
                if (card == null) {
                    throw new Failure(404, 1001, "The card is unknown.");
                }
                String token = firstString(p, "digitalCardId");
                if (!c.path.endsWith("/list") && (token == null || !card.tokenIds.contains(token))) {
                    throw new Failure(404, 1001, "The token doesn't belong to this card.");
                }
                if (c.path.endsWith("/update")) {
                    tokenStates.put(token, firstString(p, "state"));
                } else if (c.path.endsWith("/delete")) {
                    card.tokenIds.remove(token);
                    tokenStates.remove(token);
                }
                JsonArray list = new JsonArray();
                for (String id : card.tokenIds) {
                    if (!id.startsWith("pending:")) {
                        JsonObject t = new JsonObject();
                        t.addProperty("digitalCardId", id);
                        t.addProperty("walletName", "Google Pay");
                        t.addProperty("status", tokenStates.getOrDefault(id, "ACTIVE"));
                        JsonArray actions = new JsonArray();
                        actions.add("SUSPENDED".equals(t.get("status").getAsString()) ? "UNBLOCK" : "BLOCK");
                        actions.add("DELETE");
                        t.add("allowedActions", actions);
                        list.add(t);
                    }
                }
                JsonObject res = new JsonObject();
                res.add("digitalCards", list);
                out.add("payload", res);
                return out;
            }
            case "custom/cards/delete": {
                JsonObject p = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
                Card card = c.user.card(firstString(p, "integratorCardId"));
                if (card == null) {
                    throw new Failure(404, 1001, "The card is unknown.");
                }
                card.state = "DELETED";
                card.tokenIds.clear();
                return out;
            }
            case "custom/tokenization/mellenix/visa/profiledata": {
                JsonObject p = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
                Card card = c.user.card(firstString(p, "integratorCardId"));
                if (card == null) {
                    throw new Failure(404, 1001, "The card is unknown.");
                }
                JsonObject res = new JsonObject();
                res.addProperty("cardholderName", card.cardholderName);
                res.addProperty("phoneNumber", c.user.phone);
                res.addProperty("email", c.user.username);
                res.add("postalAddress", c.user.postalAddress.deepCopy());
                out.add("payload", res);
                return out;
            }
            case "custom/tokenization/mellenix/visa/provisioningdata": {
                // The card's data for Visa's push provisioning: encrypted for the token service's key (the
                // loopback certificate's) and vouched for by the bank's signature.
                JsonObject p = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
                Card card = api.cards.activeCard(c, firstString(p, "integratorCardId"));
                JsonObject claims = new JsonObject();
                claims.addProperty("integratorCardId", card.id);
                claims.addProperty("scheme", card.scheme);
                claims.addProperty("exp", s.now() / 1000 + 600);
                JsonObject res = new JsonObject();
                res.addProperty("encryptedCardData", encryptedCardData(card));
                res.addProperty("authorizationJwt", api.cards.sign(claims));
                res.addProperty("publicKeyId", tokenServiceKey().computeThumbprint().toString());
                res.addProperty("tokenRequestorId", VISA_C2P_TOKEN_REQUESTOR);
                out.add("payload", res);
                return out;
            }
            case "custom/tokenization/googlepay":
            case "custom/tokenization/samsungpay": {
                // The card's data for the wallet's push provisioning: encrypted for the token service's key
                // (the loopback certificate's), vouched for by the bank's signature, with the holder's address.
                JsonObject p = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
                Card card = api.cards.activeCard(c, firstString(p, "integratorCardId"));
                JsonObject claims = new JsonObject();
                claims.addProperty("integratorCardId", card.id);
                claims.addProperty("walletType", firstString(p, "walletType"));
                claims.addProperty("exp", s.now() / 1000 + 600);
                JsonObject res = new JsonObject();
                res.addProperty("encryptedCardData", encryptedCardData(card));
                res.addProperty("authorizationJwt", api.cards.sign(claims));
                res.addProperty("scheme", card.scheme);
                res.addProperty("panSuffix", card.pan.substring(card.pan.length() - 4));
                res.addProperty("cardType", card.type);
                res.addProperty("cardholderName", card.cardholderName);
                res.addProperty("phoneNumber", c.user.phone);
                res.add("postalAddress", c.user.postalAddress.deepCopy());
                out.add("payload", res);
                return out;
            }
            case "custom/identity/terminatesession":
                s.sessions.remove(c.session.id);
                return out;
            default:
                throw new Failure(404, 1001, "Unknown custom endpoint " + c.path);
        }
    }

    /**
     * The card data of a registration: the secrets of its cardJwe (RSA-OAEP-256 with A256GCM, for
     * the card data encryption certificate that the app ships, which is this server's).
     */
    /** The token service's key: the loopback certificate's. */
    private static RSAKey tokenServiceKey() throws Exception {
        return new RSAKey.Builder((RSAPublicKey) LoopbackServer.certificate().getPublicKey()).build();
    }

    /** The card's PAN, expiry and holder, encrypted for the token service's key. */
    private static String encryptedCardData(Card card) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("pan", card.pan);
        data.addProperty("expiry", card.expiry);
        data.addProperty("cardholderName", card.cardholderName);
        RSAKey key = tokenServiceKey();
        JWEObject jwe = new JWEObject(new JWEHeader.Builder(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256GCM)
                .keyID(key.computeThumbprint().toString()).build(), new Payload(data.toString()));
        jwe.encrypt(new RSAEncrypter(key));
        return jwe.serialize();
    }

    private static JsonObject cardSecrets(JsonElement payload) throws Failure {
        try {
            JWEObject o = JWEObject.parse(payload.getAsJsonObject().get("cardJwe").getAsString());
            o.decrypt(new RSADecrypter(LoopbackServer.privateKey()));
            return JsonParser.parseString(o.getPayload().toString()).getAsJsonObject().getAsJsonObject("secrets");
        } catch (Exception e) {
            throw new Failure(400, 1000, "The registration's card data can't be read.");
        }
    }

    private static String firstString(JsonObject o, String... names) {
        for (String n : names) {
            if (o.has(n) && !o.get(n).isJsonNull()) {
                return o.get(n).getAsString();
            }
        }
        return null;
    }
}
