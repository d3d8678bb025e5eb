/*
 * The state is plain public maps and lists that callers read and change directly. The constructor
 * runs seed, so each new instance starts with one user, two cards on one account, thirty booked
 * transactions (the last two pending), three statements, two messages, and one issued card that is
 * not yet registered.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the bank's data behind the MWS backend and the RendaTix identity provider: the
 * users and what they own (identity, cards, accounts, transactions, messages, settings), the app
 * instances bound to them, sessions, tokens, pending challenges and the pushes and codes sent to a
 * user's phone. Everything lives in memory; a new state starts from one known user.
 */
public final class BackendState {
    public final SecureRandom random = new SecureRandom();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, AppInstance> instances = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Pending challenges by the request id that the app sends back with the answer. */
    public final Map<String, Challenge> challenges = new LinkedHashMap<>();
    /** Step-up authentication flows by their originalRequestId. */
    public final Map<String, AuthFlow> flows = new LinkedHashMap<>();
    public final Map<String, BusinessTrx> businessTrxs = new LinkedHashMap<>();
    public final Map<String, Token> tokens = new LinkedHashMap<>();
    /** Pushes waiting for delivery to the app instance that holds the notification token. */
    public final List<Push> pushOutbox = new ArrayList<>();
    /** Codes sent by SMS, e-mail or letter, by the phone number, address or card id they went to. */
    public final Map<String, String> sentCodes = new LinkedHashMap<>();
    /** Cards the bank has issued that the app can still register (card registry), by PAN. */
    public final Map<String, Card> issuedCards = new LinkedHashMap<>();
    public final JsonObject configurations = new JsonObject();
    public final JsonObject localization = new JsonObject();
    /** The bank's phone number for its cardholders (blocking a card, fraud cases). */
    public static final String BANK_PHONE = "+41 44 000 00 00";
    /** Lowest app version code that the backend still serves (custom/versioncheck). */
    public int minimumVersionCode = 1;

    public static final class User {
        public String id, username, password, phone, firstName, lastName, dateOfBirth;
        public String state = "ACTIVE", integratorIdentityId, searchableId;
        public int failedLogins;
        public final Map<String, String> identifiers = new LinkedHashMap<>();
        public final List<Card> cards = new ArrayList<>();
        public final List<JsonObject> accounts = new ArrayList<>();
        public final List<JsonObject> transactions = new ArrayList<>();
        public final List<JsonObject> statements = new ArrayList<>();
        public final List<JsonObject> messages = new ArrayList<>();
        public final List<JsonObject> signedDocuments = new ArrayList<>();
        public final Map<String, List<JsonObject>> notifications = new LinkedHashMap<>();
        /** Settings by entity ("IDENTITY" or a card id), then by key. */
        public final Map<String, Map<String, JsonObject>> settings = new LinkedHashMap<>();
        public final List<JsonObject> threeDsEnrollments = new ArrayList<>();
        /** line1, postalCode, city, countryCode. */
        public final JsonObject postalAddress = new JsonObject();

        public Card card(String cardId) {
            for (Card c : cards) {
                if (c.id.equals(cardId) && !"DELETED".equals(c.state)) {
                    return c;
                }
            }
            return null;
        }
    }

    public static final class Card {
        public String id, name, scheme, pan, expiry, cvv, pin, type, productName, cardholderName, issuingAccountId;
        public String state = "ACTIVE", melleNixState = "NOT_ENROLLED", threeDsState = "NOT_REGISTERED";
        public String threeDsTarget, threeDsAuthMethod;
        /** The id of the card the bank issued to replace this one, if any. */
        public String replacedBy;
        /** Whether the bank lets the card into Google Pay. */
        public boolean googlePay;
        public final List<String> tokenIds = new ArrayList<>();
        public final List<JsonObject> merchantWhitelist = new ArrayList<>();
    }

    public static final class AppInstance {
        public String id, notificationToken, rnsProvider, userId, thirdPartyAppInstanceId;
        public PublicKey publicKey, biometricKey, deviceKey, lockscreenKey, messageSigningKey;
        /** The message-signing key registered with the card registry (register-key). */
        public PublicKey registryKey;
        public boolean registered, deleted;
    }

    public static final class Session {
        public String id, instanceId, userId;
        public long expiresAt;
    }

    public static final class Challenge {
        public String requestId, kind, instanceId, nonce, secondNonce, flowId;
        public JsonObject data = new JsonObject();
        public long expiresAt;
        public int failures;
    }

    public static final class AuthFlow {
        public String id, useCase, userId, step;
        public boolean done;
    }

    public static final class BusinessTrx {
        public String id, type, cardId, userId, state = "PENDING";
        public long readyAt;
        public Runnable onDone;
    }

    public static final class Token {
        public String value, userId, kind, clientId, scope;
        public long expiresAt;
    }

    public static final class Push {
        public String notificationToken;
        public final Map<String, String> data = new LinkedHashMap<>();
    }

    public BackendState() {
        seed();
    }

    public String newId() {
        return UUID.randomUUID().toString();
    }

    /** A random url-safe string of the given number of random bytes. */
    public String randomString(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    public String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public User userByName(String username) {
        for (User u : users.values()) {
            if (u.username.equalsIgnoreCase(username)) {
                return u;
            }
        }
        return null;
    }

    public User addUser(String username, String password, String phone, String firstName, String lastName, String dateOfBirth) {
        User u = new User();
        u.id = newId();
        u.username = username;
        u.password = password;
        u.phone = phone;
        u.firstName = firstName;
        u.lastName = lastName;
        u.dateOfBirth = dateOfBirth;
        u.integratorIdentityId = "INT-" + randomDigits(8);
        u.searchableId = randomDigits(10);
        u.identifiers.put("dateOfBirth", dateOfBirth);
        u.identifiers.put("phoneNumber", phone);
        users.put(u.id, u);
        Map<String, JsonObject> identitySettings = new LinkedHashMap<>();
        identitySettings.put("transactionNotifications", setting("transactionNotifications", "BOOLEAN", true));
        identitySettings.put("marketingMessages", setting("marketingMessages", "BOOLEAN", false));
        u.settings.put("IDENTITY", identitySettings);
        return u;
    }

    /** Gives the user a card of the given account, with its own settings. */
    public Card addCard(User u, Card c) {
        u.cards.add(c);
        Map<String, JsonObject> s = new LinkedHashMap<>();
        for (String k : new String[]{"ecommerceToggleEnabled", "atmToggleEnabled", "gamblingAndBettingToggleEnabled", "contactlessToggleEnabled"}) {
            s.put(k, setting(k, "BOOLEAN", true));
        }
        JsonObject limit = setting("transactionNotificationThreshold", "NUMBER_RANGE", 100);
        limit.addProperty("min", 0);
        limit.addProperty("max", 5000);
        limit.addProperty("step", 50);
        limit.addProperty("currencyCode", "CHF");
        s.put("transactionNotificationThreshold", limit);
        s.put("allowedRegion", setting("allowedRegion", "STRING", "EUROPE"));
        u.settings.put(c.id, s);
        return c;
    }

    public static JsonObject setting(String key, String type, Object value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("type", type);
        if (value instanceof Boolean) {
            o.addProperty("value", (Boolean) value);
        } else if (value instanceof Number) {
            o.addProperty("value", (Number) value);
        } else {
            o.addProperty("value", String.valueOf(value));
        }
        o.addProperty("editable", true);
        return o;
    }

    public Card newCard(String pan, String expiry, String scheme, String type, String holder, String accountId) {
        Card c = new Card();
        c.id = newId();
        c.pan = pan;
        c.expiry = expiry;
        c.scheme = scheme;
        c.type = type;
        c.cardholderName = holder;
        c.issuingAccountId = accountId;
        c.productName = scheme.charAt(0) + scheme.substring(1).toLowerCase() + " " + type.toLowerCase();
        c.name = c.productName;
        c.cvv = randomDigits(3);
        c.pin = randomDigits(4);
        return c;
    }

    /** Books a card transaction on the account of the card and moves its balance. */
    public JsonObject book(User u, Card card, String accountId, BigDecimal amount, String title, String merchant, String state, long time) {
        JsonObject t = new JsonObject();
        t.addProperty("id", newId());
        t.addProperty("issuingAccountId", accountId);
        t.addProperty("state", state);
        t.addProperty("postingTimestamp", time);
        t.addProperty("effectiveTimestamp", time);
        t.addProperty("amount", amount.abs());
        t.addProperty("currency", "CHF");
        t.addProperty("accountingEntry", amount.signum() < 0 ? "DEBIT" : "CREDIT");
        t.addProperty("type", card != null ? "CARD_PAYMENT" : "TRANSFER");
        t.addProperty("title", title);
        if (card != null) {
            t.addProperty("cardId", card.id);
        }
        if (merchant != null) {
            JsonObject m = new JsonObject();
            m.addProperty("name", merchant);
            m.addProperty("city", "Zurich");
            m.addProperty("country", "CH");
            m.addProperty("merchantCategoryCode", "5411");
            t.add("merchant", m);
        }
        t.add("tags", new JsonArray());
        u.transactions.add(0, t);
        for (JsonObject a : u.accounts) {
            if (a.get("id").getAsString().equals(accountId)) {
                JsonObject b = a.getAsJsonObject("accountBalance");
                String field = "PENDING".equals(state) ? "reserved" : "current";
                b.addProperty(field, b.get(field).getAsBigDecimal().add("PENDING".equals(state) ? amount.negate() : amount));
                b.addProperty("available", b.get("current").getAsBigDecimal().subtract(b.get("reserved").getAsBigDecimal()));
            }
        }
        return t;
    }

    /** A message to the user; MWS sends its localized texts Base64-encoded (UTF-8). */
    public JsonObject addMessage(User u, String type, String subject, String body) {
        Base64.Encoder base64 = Base64.getEncoder();
        JsonObject m = new JsonObject();
        m.addProperty("id", newId());
        m.addProperty("type", type);
        m.addProperty("read", false);
        m.addProperty("time", now());
        JsonObject s = new JsonObject();
        s.addProperty("en", base64.encodeToString(subject.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        m.add("subject", s);
        JsonObject b = new JsonObject();
        b.addProperty("en", base64.encodeToString(body.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        m.add("body", b);
        u.messages.add(0, m);
        return m;
    }

    /** Queues a push to every live app instance of the user. */
    public void pushToUser(String userId, Map<String, String> data) {
        for (AppInstance i : instances.values()) {
            if (userId.equals(i.userId) && !i.deleted && i.notificationToken != null) {
                Push p = new Push();
                p.notificationToken = i.notificationToken;
                p.data.putAll(data);
                pushOutbox.add(p);
            }
        }
    }

    /** The bank's known user and what they hold when the stand-in starts. */
    private void seed() {
        User u = addUser("anna.muster@example.com", "Secret-123", "+41791234567", "Anna", "Muster", "1990-04-12");
        u.postalAddress.addProperty("line1", "Bahnhofstrasse 1");
        u.postalAddress.addProperty("postalCode", "8001");
        u.postalAddress.addProperty("city", "Zurich");
        u.postalAddress.addProperty("countryCode", "CH");
        JsonObject account = new JsonObject();
        String accountId = newId();
        account.addProperty("id", accountId);
        account.addProperty("type", "CARD_ACCOUNT");
        account.addProperty("name", "Private account");
        account.addProperty("originalName", "Private account");
        account.addProperty("state", "ACTIVE");
        account.addProperty("iban", "CH9300762011623852957");
        account.addProperty("bic", "POFICHBEXXX");
        account.addProperty("currency", "CHF");
        JsonObject balance = new JsonObject();
        balance.addProperty("type", "DEBIT");
        balance.addProperty("current", new BigDecimal("2500.00"));
        balance.addProperty("reserved", BigDecimal.ZERO);
        balance.addProperty("available", new BigDecimal("2500.00"));
        balance.addProperty("currentOverLimit", false);
        account.add("accountBalance", balance);
        u.accounts.add(account);
        Card visa = addCard(u, newCard("4000001234567899", "12/29", "VISA", "DEBIT", "ANNA MUSTER", accountId));
        Card master = addCard(u, newCard("5100009876543210", "06/28", "MASTERCARD", "CREDIT", "ANNA MUSTER", accountId));
        String[] merchants = {"Migros", "Coop", "SBB CFF FFS", "Digitec", "Starbucks", "Manor"};
        long day = 24L * 3600 * 1000;
        long start = now() - 40 * day;
        for (int i = 0; i < 30; i++) {
            Card c = i % 3 == 0 ? master : visa;
            BigDecimal amount = new BigDecimal(5 + random.nextInt(12000)).movePointLeft(2).negate();
            book(u, c, accountId, amount, merchants[i % merchants.length], merchants[i % merchants.length], i >= 28 ? "PENDING" : "POSTED", start + i * day + random.nextInt(3600000));
        }
        for (int m = 3; m >= 1; m--) {
            JsonObject s = new JsonObject();
            s.addProperty("id", newId());
            s.addProperty("state", "POSTED");
            s.addProperty("title", "Statement " + m);
            s.addProperty("amount", new BigDecimal(300 + random.nextInt(900)));
            s.addProperty("currency", "CHF");
            s.addProperty("timestampFrom", now() - (m + 1) * 30 * day);
            s.addProperty("timestampTo", now() - m * 30 * day);
            s.addProperty("timestampPosted", now() - m * 30 * day + day);
            s.addProperty("entityId", accountId);
            u.statements.add(s);
        }
        JsonObject trusted = new JsonObject();
        trusted.addProperty("merchantName", "Digitec");
        trusted.addProperty("dateUpdated", now() - 5 * day);
        visa.merchantWhitelist.add(trusted);
        addMessage(u, "INFO", "Welcome", "Your cards are ready to use.");
        addMessage(u, "NEWS", "New feature", "You can now view your card PIN in the app.");
        Card unregistered = newCard("4000007777777777", "03/30", "VISA", "PREPAID", "ANNA MUSTER", accountId);
        issuedCards.put(unregistered.pan, unregistered);
        configurations.addProperty("supportPhoneNumber", "+41 44 000 00 00");
        configurations.addProperty("pendingTransactionsPollingInterval", 10000);
        configurations.addProperty("maxCardNameLength", 24);
        JsonObject en = new JsonObject();
        en.addProperty("dashboard_greeting", "Hello");
        localization.add("en", en);
    }
}
