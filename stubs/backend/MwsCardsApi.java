package backend;

import backend.BackendState.BusinessTrx;
import backend.BackendState.Card;
import backend.BackendState.User;
import backend.MwsApi.Call;
import backend.MwsApi.Failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.crypto.factories.DefaultJWSVerifierFactory;
import com.nimbusds.jose.jwk.RSAKey;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the MWS card endpoints: the card list (with each card's additional info: general
 * data, block/unblock actions, the card that replaces it; an active card that the bank lets into
 * Google Pay lists GOOGLE_PAY and has its wallet id), card images, renaming, blocking and
 * unblocking (business transactions that finish shortly after they start; their state is answered
 * once they have ended), the card secrets over
 * the secure two-way channel (s2w/*, paymentcards/credentials, /pin, /pin/change), wallet
 * tokenization, Click to Pay (mellenix/*, tokenconnect) and 3-D Secure (3ds/*).
 * <p>
 * The secure channel: s2w/verifyandsign registers the app's message-signing public key
 * (msgAppMpaTenantPubKey, signed with the app instance key over the startkeyexchange challenge);
 * later requests are JWS signed with that key. Answers are RS256 JWS signed by this host (its key
 * in the "jwk" header). Secrets travel AES-256-GCM encrypted under HKDF-SHA256 (salt: the sender's
 * ephemeral EC public key, X.509 DER; input: the ECDH secret; 44 bytes: key, then the 12-byte IV).
 */
final class MwsCardsApi {
    private final MwsApi api;
    private final BackendState s;
    final KeyPair signing;
    /** Tenant ephemeral keys of open secure sessions, by their challenge. */
    private final Map<String, Object[]> secureSessions = new LinkedHashMap<>();

    MwsCardsApi(MwsApi api) {
        this.api = api;
        this.s = api.s;
        try {
            // This host signs with the key of its certificate, which the app ships as the MWS JWS
            // signing certificate (assets/debix-to-tpmw-jws-signing-certificate.pem).
            RSAPrivateCrtKey key = (RSAPrivateCrtKey) LoopbackServer.privateKey();
            signing = new KeyPair(KeyFactory.getInstance("RSA").generatePublic(
                    new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())), key);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Map<String, MwsApi.Endpoint> r = api.routes;
        r.put("paymentcards/cards", this::cards);
        r.put("paymentcards/cardimage", this::cardImage);
        r.put("paymentcards/update/name", this::rename);
        r.put("paymentcards/block", c -> changeState(c, "ACTIVE", "BLOCKED_BY_CARDHOLDER", "BLOCK"));
        r.put("paymentcards/unblock", c -> changeState(c, "BLOCKED_BY_CARDHOLDER", "ACTIVE", "UNBLOCK"));
        r.put("paymentcards/block/state", c -> trxState(c, "blockCardState"));
        r.put("paymentcards/unblock/state", c -> trxState(c, "unblockCardState"));
        r.put("s2w/startkeyexchange", c -> {
            checkIdentity(c, MwsApi.str(c, "integratorIdentityId"));
            JsonObject out = new JsonObject();
            out.addProperty("challenge", api.challenge(c, "keyexchange", c.instance.id, null).nonce);
            return out;
        });
        r.put("s2w/verifyandsign", this::verifyAndSign);
        r.put("s2w/sessionstart", this::sessionStart);
        r.put("s2w/securedata", c -> secret(c, claims(c).has("cardId") ? card(c, claims(c).get("cardId").getAsString()) : null, claims(c)));
        r.put("paymentcards/credentials", c -> secret(c, card(c, MwsApi.str(c, "cardId")), claims(c)));
        r.put("paymentcards/pin", c -> secret(c, card(c, MwsApi.str(c, "cardId")), pinClaims(claims(c))));
        r.put("paymentcards/pin/change", this::changePin);
        r.put("tokenization/googlepay/opaquepaymentcard", c -> {
            Card card = activeCard(c, MwsApi.str(c, "cardId"));
            JsonObject out = new JsonObject();
            out.addProperty("opaquePaymentCard", Base64.getEncoder().encodeToString(sign(cardData(card, c)).getBytes(StandardCharsets.UTF_8)));
            return out;
        });
        r.put("tokenization/issuerdata", c -> {
            Card card = activeCard(c, MwsApi.str(c, "cardId"));
            JsonObject data = cardData(card, c);
            data.addProperty("deviceFingerprint", MwsApi.str(c, "deviceFingerprint"));
            JsonObject out = new JsonObject();
            out.addProperty("issuerCardData", sign(data));
            out.addProperty("service", MwsApi.str(c, "service"));
            return out;
        });
        r.put("tokenization/googlepay/tokenids", this::tokenIds);
        r.put("tokenization/googlepay/verifytoken", c -> activation(c, true));
        r.put("tokenization/googlepay/activationcode", c -> activation(c, false));
        new ClickToPayAndThreeDs(api, this).register();
    }

    Card card(Call c, String id) throws Failure {
        Card card = c.user.card(id);
        if (card == null) {
            throw new Failure(404, 1001, "No such card: " + id);
        }
        return card;
    }

    Card activeCard(Call c, String id) throws Failure {
        Card card = card(c, id);
        if (!"ACTIVE".equals(card.state)) {
            throw new Failure(409, 1002, "The card is not active.");
        }
        return card;
    }

    private void checkIdentity(Call c, String integratorIdentityId) throws Failure {
        if (!c.user.integratorIdentityId.equals(integratorIdentityId)) {
            throw new Failure(403, 1002, "Not the identity of this session.");
        }
    }

    private JsonObject cards(Call c) {
        JsonArray list = new JsonArray();
        for (Card card : c.user.cards) {
            if ("DELETED".equals(card.state)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", card.id);
            o.addProperty("name", card.name);
            o.addProperty("scheme", card.scheme);
            o.addProperty("expiry", card.expiry);
            o.addProperty("panSuffix", card.pan.substring(card.pan.length() - 4));
            o.addProperty("state", card.state);
            o.addProperty("cardholderName", card.cardholderName);
            o.addProperty("type", card.type);
            o.addProperty("productName", card.productName);
            JsonArray caps = new JsonArray();
            for (String cap : "ACTIVE".equals(card.state)
                    ? new String[]{"BLOCK", "VIEW_PIN", "CHANGE_PIN", "VIEW_CREDENTIALS", "RENAME", "TOKENIZATION", "CLICK_TO_PAY"}
                    : "BLOCKED_BY_CARDHOLDER".equals(card.state) ? new String[]{"UNBLOCK", "RENAME"} : new String[]{"RENAME"}) {
                caps.add(cap);
            }
            if (card.googlePay && "ACTIVE".equals(card.state)) {
                caps.add("GOOGLE_PAY");
            }
            o.add("cardCapabilities", caps);
            o.add("additionalInfo", additionalInfo(card));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("cards", list);
        return out;
    }

    /**
     * The card's additional info: its general data (the issuer's block line as issuerName), what
     * its holder may block or unblock, whether its data may be shown, its regions, its help lines,
     * the message center and the PIN's viewing and change (for every card), the card that replaces it and, for a card that may go into Google Pay, its wallet id (the
     * card's own id) (walletInfo).
     */
    private static JsonObject additionalInfo(Card card) {
        JsonObject general = new JsonObject();
        general.addProperty("cardholderName", card.cardholderName);
        general.addProperty("productName", card.productName);
        general.addProperty("issuerName", BackendState.BANK_PHONE);
        general.addProperty("lastDigits", card.pan.substring(card.pan.length() - 4));
        general.addProperty("expiryDate", card.expiry);
        JsonArray actions = new JsonArray();
        JsonArray permissions = new JsonArray();
        if ("ACTIVE".equals(card.state)) {
            actions.add("BLOCK");
            permissions.add("DISPLAY_SENSITIVE_DATA");
        } else if ("BLOCKED_BY_CARDHOLDER".equals(card.state)) {
            actions.add("UNBLOCK");
        }
        JsonObject blocking = new JsonObject();
        blocking.add("actions", actions);
        JsonObject sensitive = new JsonObject();
        sensitive.add("permissions", permissions);
        JsonObject info = new JsonObject();
        info.add("general", general);
        info.add("blockUnblockByCardholder", blocking);
        info.add("displaySensitiveData", sensitive);
        info.add("geolocation", listOne("options", "RESTRICT_CARD_USAGE_REGIONS"));
        JsonObject help = new JsonObject();
        help.addProperty("phoneNumber", BackendState.BANK_PHONE);
        help.addProperty("email", "cards@localhost");
        help.addProperty("websiteUrl", "http://localhost/help");
        info.add("helpAndSupportInfo", help);
        // Click to Pay: an enrolled card is ACTIVE there, any other may be enrolled.
        JsonObject melleNix = new JsonObject();
        melleNix.addProperty("status", "ENROLLED".equals(card.melleNixState) ? "ACTIVE" : "ELIGIBLE");
        info.add("melleNix", melleNix);
        info.add("messageCenter", listOne("actions", "SHOW_MESSAGE_CENTER"));
        info.add("getPin", listOne("options", "GET_PIN"));
        info.add("setPin", listOne("options", "SET_PIN"));
        if (card.replacedBy != null || card.googlePay) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("linkedCardId", card.replacedBy);
            wallet.addProperty("walletId", card.googlePay ? card.id : null);
            info.add("walletInfo", wallet);
        }
        return info;
    }

    /** An entry whose list (key) holds the one value. */
    private static JsonObject listOne(String key, String value) {
        JsonObject entry = new JsonObject();
        entry.add(key, new JsonArray());
        entry.getAsJsonArray(key).add(value);
        return entry;
    }

    /** A picture of the card's front in the card's colours, as wide as asked (PNG, Base64). */
    private JsonObject cardImage(Call c) throws Exception {
        Card card = card(c, MwsApi.str(c, "cardId"));
        int width = Math.max(16, Math.min(2048, c.body.get("width").getAsInt()));
        int height = Math.round(width / 1.586f);
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor("VISA".equals(card.scheme) ? new Color(0x1A1F71) : new Color(0xEB001B));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        g.drawString("**** " + card.pan.substring(card.pan.length() - 4), width / 10, height * 3 / 4);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        JsonObject out = new JsonObject();
        out.addProperty("width", width);
        out.addProperty("height", height);
        out.addProperty("frontSide", Base64.getEncoder().encodeToString(png.toByteArray()));
        return out;
    }

    private JsonObject rename(Call c) throws Failure {
        Card card = card(c, MwsApi.str(c, "cardId"));
        String name = MwsApi.str(c, "cardName").trim();
        int max = s.configurations.get("maxCardNameLength").getAsInt();
        if (name.isEmpty() || name.length() > max) {
            throw new Failure(400, 1000, "A card name has 1 to " + max + " characters.");
        }
        card.name = name;
        return new JsonObject();
    }

    /** Starts a business transaction that takes the card from one state to another. */
    private JsonObject changeState(Call c, String from, String to, String type) throws Failure {
        Card card = card(c, MwsApi.str(c, "cardId"));
        if (!from.equals(card.state)) {
            throw new Failure(409, 1002, "The card is " + card.state + ".");
        }
        BusinessTrx t = businessTrx(c.user, type, card.id, () -> card.state = to);
        JsonObject out = new JsonObject();
        out.addProperty("businessTransactionId", t.id);
        return out;
    }

    BusinessTrx businessTrx(User u, String type, String cardId, Runnable onDone) {
        BusinessTrx t = new BusinessTrx();
        t.id = s.newId();
        t.type = type;
        t.cardId = cardId;
        t.userId = u.id;
        t.readyAt = s.now() + 200;
        t.onDone = onDone;
        s.businessTrxs.put(t.id, t);
        return t;
    }

    /** The transaction of the user, finished once its time has come. */
    BusinessTrx advance(Call c, String id) throws Failure {
        BusinessTrx t = s.businessTrxs.get(id);
        if (t == null || !t.userId.equals(c.user.id)) {
            throw new Failure(404, 1001, "No such business transaction.");
        }
        if ("PENDING".equals(t.state) && s.now() >= t.readyAt) {
            t.onDone.run();
            t.state = "SUCCESS";
        }
        return t;
    }

    /** Answers once the transaction has ended (a long poll: the app asks again only when it comes back). */
    private JsonObject trxState(Call c, String field) throws Exception {
        BusinessTrx pending = s.businessTrxs.get(MwsApi.str(c, "businessTransactionId"));
        if (pending != null) {
            Thread.sleep(Math.max(0, pending.readyAt - s.now()));
        }
        BusinessTrx t = advance(c, MwsApi.str(c, "businessTransactionId"));
        JsonObject st = new JsonObject();
        st.addProperty("cardId", t.cardId);
        st.addProperty("state", t.state);
        JsonObject out = new JsonObject();
        out.add(field, st);
        return out;
    }

    // --- secure two-way channel ---

    private JsonObject verifyAndSign(Call c) throws Exception {
        BackendState.Challenge ch = s.challenges.get(MwsApi.str(c, "requestId"));
        String sig = MwsApi.str(c, "appInstanceMpaSig");
        if (ch == null || !"keyexchange".equals(ch.kind) || !MwsApi.verifies(sig, c.instance.publicKey, ch.nonce)) {
            throw new Failure(400, 1043, "The key exchange signature doesn't verify.");
        }
        JsonObject claims = JsonParser.parseString(JWSObject.parse(sig).getPayload().toString()).getAsJsonObject();
        if (!ch.nonce.equals(claims.get("challenge").getAsString())) {
            throw new Failure(400, 1043, "The signed claims name another challenge.");
        }
        checkIdentity(c, claims.get("integratorIdentityId").getAsString());
        c.instance.messageSigningKey = MwsApi.publicKey(claims.get("msgAppMpaTenantPubKey").getAsString());
        s.challenges.remove(ch.requestId);
        // MWS countersigns the app's claims as they are; the app checks that they match its own.
        JsonObject out = new JsonObject();
        out.addProperty("appInstanceMwsSig", sign(claims));
        c.requestId = ch.requestId;
        return out;
    }

    private JsonObject sessionStart(Call c) throws Exception {
        checkIdentity(c, MwsApi.str(c, "integratorIdentityId"));
        if (c.instance.messageSigningKey == null) {
            throw new Failure(400, 1043, "No message signing key is registered.");
        }
        KeyPair eph = ecKeyPair();
        String challenge = s.randomString(16);
        secureSessions.put(challenge, new Object[]{eph.getPrivate(), c.instance.id, s.now() + MwsApi.CHALLENGE_MILLIS});
        JsonObject claims = new JsonObject();
        claims.addProperty("msgEphTenantMpaPubKey", Base64.getEncoder().encodeToString(eph.getPublic().getEncoded()));
        claims.addProperty("challenge", challenge);
        claims.addProperty("appInstanceId", c.instance.id);
        JsonObject out = new JsonObject();
        out.addProperty("jwsResponse", sign(claims));
        return out;
    }

    /** The claims of the call's jwsRequest, which must verify with the message signing key. */
    private JsonObject claims(Call c) throws Exception {
        JWSObject o = JWSObject.parse(MwsApi.str(c, "jwsRequest"));
        PublicKey key = c.instance.messageSigningKey;
        if (key == null || !o.verify(new DefaultJWSVerifierFactory().createJWSVerifier(o.getHeader(), key))) {
            throw new Failure(400, 1046, "The request isn't signed with the registered message signing key.");
        }
        JsonObject claims = JsonParser.parseString(o.getPayload().toString()).getAsJsonObject();
        if (!c.instance.id.equals(claims.get("appInstanceId").getAsString())) {
            throw new Failure(400, 1046, "The request names another app instance.");
        }
        return claims;
    }

    private static JsonObject pinClaims(JsonObject claims) {
        claims.addProperty("dataType", "PIN");
        return claims;
    }

    /** Answers the card's PIN or credentials, encrypted for the app's ephemeral key. */
    private JsonObject secret(Call c, Card card, JsonObject claims) throws Exception {
        if (card == null) {
            throw new Failure(404, 1001, "No card named.");
        }
        JsonObject plain = new JsonObject();
        if ("PIN".equals(claims.has("dataType") ? claims.get("dataType").getAsString() : "")) {
            plain.addProperty("PIN", card.pin);
        } else {
            plain.addProperty("fpan", card.pan);
            plain.addProperty("expiry", card.expiry);
            plain.addProperty("cvv", card.cvv);
        }
        PublicKey appEph = MwsApi.publicKey(claims.get("ephPubKey").getAsString());
        KeyPair eph = ecKeyPair();
        byte[] okm = derive(eph.getPrivate(), appEph, eph.getPublic());
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(okm, 0, 32, "AES"), new GCMParameterSpec(128, okm, 32, 12));
        byte[] enc = cipher.doFinal(plain.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject answer = new JsonObject();
        answer.add("challenge", claims.get("challenge"));
        answer.addProperty("ephPubKey", Base64.getEncoder().encodeToString(eph.getPublic().getEncoded()));
        answer.addProperty("encryptedData", Base64.getEncoder().encodeToString(enc));
        JsonObject out = new JsonObject();
        out.addProperty("jwsResponse", sign(answer));
        return out;
    }

    private JsonObject changePin(Call c) throws Exception {
        Card card = activeCard(c, MwsApi.str(c, "cardId"));
        JsonObject claims = claims(c);
        Object[] session = secureSessions.remove(claims.get("challenge").getAsString());
        if (session == null || !c.instance.id.equals(session[1]) || (long) session[2] < s.now()) {
            throw new Failure(400, 1046, "No secure session is open for this challenge.");
        }
        PublicKey appEph = MwsApi.publicKey(claims.get("ephPubKey").getAsString());
        byte[] okm = derive((PrivateKey) session[0], appEph, appEph);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(okm, 0, 32, "AES"), new GCMParameterSpec(128, okm, 32, 12));
        String pin = new String(cipher.doFinal(Base64.getDecoder().decode(claims.get("pin").getAsString())), StandardCharsets.UTF_8);
        if (!pin.matches("\\d{4,6}") || pin.chars().distinct().count() == 1) {
            throw new Failure(400, 1000, "A PIN has 4 to 6 digits, not all the same.");
        }
        card.pin = pin;
        return new JsonObject();
    }

    /** HKDF-SHA256 over the ECDH secret of own and peer, salted with the sender's public key. */
    static byte[] derive(PrivateKey own, PublicKey peer, PublicKey sender) throws Exception {
        KeyAgreement ka = KeyAgreement.getInstance("ECDH");
        ka.init(own);
        ka.doPhase(peer, true);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(sender.getEncoded(), "HmacSHA256"));
        byte[] prk = mac.doFinal(ka.generateSecret());
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        byte[] t1 = mac.doFinal(new byte[]{1});
        mac.update(t1);
        byte[] t2 = mac.doFinal(new byte[]{2});
        byte[] okm = new byte[44];
        System.arraycopy(t1, 0, okm, 0, 32);
        System.arraycopy(t2, 0, okm, 32, 12);
        return okm;
    }

    static KeyPair ecKeyPair() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new ECGenParameterSpec("secp256r1"));
        return g.generateKeyPair();
    }

    /** A compact RS256 JWS of the claims, signed by this host. */
    String sign(JsonObject claims) {
        try {
            JWSHeader header = new JWSHeader.Builder(JWSAlgorithm.RS256)
                    .jwk(new RSAKey.Builder((RSAPublicKey) signing.getPublic()).build()).build();
            JWSObject o = new JWSObject(header, new Payload(claims.toString()));
            o.sign(new RSASSASigner(signing.getPrivate()));
            return o.serialize();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // --- wallet tokenization ---

    private JsonObject cardData(Card card, Call c) {
        JsonObject d = new JsonObject();
        d.addProperty("cardId", card.id);
        d.addProperty("pan", card.pan);
        d.addProperty("expiry", card.expiry);
        d.addProperty("cardholderName", card.cardholderName);
        d.addProperty("walletId", MwsApi.optStr(c, "activeWalletId"));
        d.addProperty("hardwareId", MwsApi.optStr(c, "stableHardwareId"));
        card.tokenIds.remove("pending:" + MwsApi.optStr(c, "activeWalletId"));
        card.tokenIds.add("pending:" + MwsApi.optStr(c, "activeWalletId"));
        return d;
    }

    private JsonObject tokenIds(Call c) {
        JsonArray tokens = new JsonArray();
        for (Card card : c.user.cards) {
            JsonObject t = new JsonObject();
            t.addProperty("cardId", card.id);
            JsonArray ids = new JsonArray();
            for (String id : card.tokenIds) {
                if (!id.startsWith("pending:")) {
                    ids.add(id);
                }
            }
            t.add("tokenIds", ids);
            tokens.add(t);
        }
        JsonObject out = new JsonObject();
        out.add("tokens", tokens);
        return out;
    }

    /**
     * A wallet token of the card gets an activation code. Verifying takes on a token that the
     * wallet made from a card this host issued data for; asking for a code needs a known token.
     */
    private JsonObject activation(Call c, boolean verify) throws Failure {
        Card card = activeCard(c, MwsApi.str(c, "cardId"));
        String token = MwsApi.str(c, "tokenId");
        boolean pending = card.tokenIds.removeIf(id -> id.startsWith("pending:"));
        if (!card.tokenIds.contains(token)) {
            if (!verify || !pending) {
                throw new Failure(404, 1001, "The token doesn't belong to this card.");
            }
            card.tokenIds.add(token);
        }
        String code = s.randomDigits(6);
        s.sentCodes.put(token, code);
        JsonObject out = new JsonObject();
        out.addProperty("activationCode", code);
        out.addProperty("activationResponse", "APPROVED");
        return out;
    }
}
