/*
 * Turns inbound protocol messages, each delivered as a Vector, into SDK work. JSON messages are
 * routed by their name field and the rest by an integer code. accepts sends each Vector through
 * the static dispatch switch into handleMessage, which parses fields, builds small request objects
 * and calls the on... handlers. Those handlers look up pending tasks on the OperationDispatcher,
 * post events on its event bus or through the EventDispatcher, or run certificate work on the key
 * store from SessionRequestFactory and report back through a task linked to an AsyncStep.
 * Handshake data kept in sessionStore and versionMarker is read back later by the OTP and
 * certificate-pin hash updates, which are skipped while no ConnectionInfo is stored. The static
 * counters stateIndex and stateSeed are shared by all instances and advanced modulo 128 by methods
 * throughout.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import com.fensatia.sdk.internal.errors.SyncException;
import listeners.NotifyListener;
import app.session4.DataPayload;
import app.session4.ErrorCode;
import app.text2.SpecialEffectsHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LicenseContext implements VectorAcceptor
{
    public static int guardCounter;
    public static int guardState = 1;
    /**
     * Static, so one pair serves every LicenseContext. Methods across the class read one and write
     * the other as (value + constant) % 128, which keeps both in 0..127 while they start
     * non-negative; e.g. stateSeed 120 in the service-seed branch gives stateIndex (120 + 41) %
     * 128 = 33.
     */
    public static int stateIndex;
    public static int stateSeed = 1;
    /**
     * Handed to each Auth that onAuth builds; no other method here reads it.
     */
    public final StoreAccessor backupStore;
    /**
     * Receives the DispatchTask and DispatchTask2 objects that carry notify, transaction-data and
     * transport notifications to the listeners taken from sessionState.
     */
    public final EventDispatcher dispatcher;
    /**
     * Supplies pending tasks (getTask, cancelTask), the event bus, the handshake listener list
     * and, through OperationDispatcher.invoke, the service id and the AsyncStep registry. The
     * constructor also reads its pendingStore, so it must not be null.
     */
    public final OperationDispatcher dispatcherOps;
    /**
     * Only applyCertificatePins writes to it, saving the CERT_PINS hash type under the current
     * service id before the pin entries change.
     */
    public final Store2 encryptedTransportStore;
    /**
     * Maps a service id to a version string. The default dispatch branch wraps that string in a
     * Version, which updateOtpConfig and applyCertificatePins compare with protocol thresholds
     * before recording hashes.
     */
    public final KeyValueStore jsonAdapter;
    /** The services' certificate fingerprints, as the cert_fingerprint answer gives them. */
    public final FingerprintStore configStore;
    /**
     * Acts as a flag. While it is non-zero, a handshake whose protocol version differs from
     * versionMarker restarts every handshake listener. Message type 65535 sets it to 0 when
     * listeners exist, and after that such handshakes only step the listeners.
     */
    public int liveEnabled = 1;
    /**
     * Writes named byte arrays; the service-seed branch of dispatch stores each decoded seed under
     * the service id through it. The method of the same name works on sessionStore and the
     * handshake listeners, not on this field.
     */
    public final NamedBytesWriter networkChannelFactory;
    /**
     * Passed to SessionRequestFactory.create to obtain the KeyStore2 that onCheckCertificate,
     * onCreateCsr and onStoreCertificate work on.
     */
    public final SessionRequestFactory platformCryptoFactory;
    /**
     * Receives each parsed context record, with the current service id, from onContext.
     */
    public final ContextDispatcher sessionManager;
    /**
     * Holds the listeners that posted tasks deliver to: secondary for transaction data, sink for
     * transport state, and the notify listener reached through ServiceHub.dispatch. A null
     * listener means the matching notification is dropped.
     */
    public final ServiceHub sessionState;
    /**
     * Holds the ConnectionInfo from the latest handshake. updateOtpConfig and applyCertificatePins
     * read its hashes and skip their update while it is null.
     */
    public final SingleFieldHolder sessionStore;
    /**
     * Target of updateConfigHash, which saves a hash type per service on it and registers the
     * ConfigHash as its listener.
     */
    public final Store2 fingerprintStore;
    /**
     * Keyed by service id. applyCertificatePins puts pin pairs into it and then removes keys from
     * it.
     */
    public final PairStore pendingSessionStore;
    /**
     * Its handlers list receives decoded forward_sync messages in the ForwardSync branch of
     * dispatch.
     */
    public final MessageRouter sessionCache;
    /**
     * onTransportState stores each TransportState in it under the current service id.
     */
    public final ObjectStore sessionStore2;
    /**
     * The protocol version the handshake listeners were last restarted for. networkChannelFactory
     * compares each handshake's version with it, and getProtocolVersion returns it.
     */
    public Version versionMarker = new Version("1.17");
    
    /**
     * Stores each of the thirteen collaborators as given, creates a fresh holder for the
     * handshake's ConnectionInfo, and copies dispatcherOps.pendingStore into configStore.
     */
    public LicenseContext(final OperationDispatcher dispatcherOps, final SessionRequestFactory platformCryptoFactory, final EventDispatcher dispatcher, final ObjectStore sessionStore2, final Store2 encryptedTransportStore, final PairStore pendingSessionStore, final NamedBytesWriter networkChannelFactory, final ServiceHub sessionState, final MessageRouter sessionCache, final ContextDispatcher sessionManager, final StoreAccessor backupStore, final Store2 fingerprintStore,
        final KeyValueStore jsonAdapter) {
        this.dispatcherOps = dispatcherOps;
        this.platformCryptoFactory = platformCryptoFactory;
        this.dispatcher = dispatcher;
        this.sessionStore2 = sessionStore2;
        this.encryptedTransportStore = encryptedTransportStore;
        this.pendingSessionStore = pendingSessionStore;
        this.networkChannelFactory = networkChannelFactory;
        this.sessionState = sessionState;
        this.sessionCache = sessionCache;
        this.sessionManager = sessionManager;
        this.backupStore = backupStore;
        this.sessionStore = new SingleFieldHolder(0);
        this.fingerprintStore = fingerprintStore;
        this.jsonAdapter = jsonAdapter;
        this.configStore = dispatcherOps.pendingStore;
    }
    
    // Routes a call to one of several handlers; the handler is chosen from the three keys.
    public static Object dispatch(final Object[] args, final int key1, final int key2, final int key3) {
        // Every call in this class passes the LicenseContext as args[0] and its identity hash as
        // key3. args[1], when present, carries the branch's input, so its type must match the
        // branch the keys select or the cast throws ClassCastException.
        int notKey1 = ~key1;
        int notKey2 = ~key2;
        int notKey3 = ~key3;
        int notKey13 = ~(key3 | key1);
        Object result = null;
        switch ((~(key1 | notKey2) | ~(notKey1 | notKey3) | notKey13) * 520
                + ((~(notKey2 | notKey3) | notKey13) * -1040 + ((~(key2 | key3) | ~(notKey1 | notKey2 | notKey3)) * 520 + (key2 * 521 + key1 * -519)))) {
            // Expects a ServiceSeed in args[1]. It writes the seed bytes under the service id
            // through the NamedBytesWriter field, then reports success to a pending SeedRequest
            // task. With no task pending, the seed is still stored.
            case 1:
                {
                    Object[] invokeArgs = new Object[1];
                    LicenseContext context = (LicenseContext) args[0];
                    ServiceSeed serviceSeed = (ServiceSeed) args[1];
                    LicenseContext.stateIndex = (LicenseContext.stateSeed + 41) % 128;
                    NamedBytesWriter seedStore = context.networkChannelFactory;
                    byte[] seed = serviceSeed.seed;
                    OperationDispatcher operations = context.dispatcherOps;
                    invokeArgs[0] = operations;
                    // OperationDispatcher.invoke with this key pair yields the service id string,
                    // used here as the storage name. The same key pair appears in each service id
                    // lookup in this class.
                    seedStore.write((String) OperationDispatcher.invoke(invokeArgs, 361700682, -361700675, System.identityHashCode(operations)), seed);
                    int typeCounter = SeedRequest.flowCounter;
                    SeedRequest seedTask = (SeedRequest) operations.getTask(SeedRequest.class);
                    if (seedTask != null) {
                        int next = LicenseContext.stateIndex + 17;
                        LicenseContext.stateSeed = next % 128;
                        if (next % 2 == 0) {
                            seedTask.notifySuccess();
                            throw null;
                        }
                        seedTask.notifySuccess();
                    }
                    int step = LicenseContext.stateSeed + 31;
                    LicenseContext.stateIndex = step % 128;
                    if (step % 2 != 0) {
                        int fault = 22 / 0;
                    }
                    break;
                }
            case 2:
                result = handleMessage(args);
                break;
            case 3:
                {
                    // Expects a ForwardSync. Its protobuf text is Base64-decoded, parsed into a
                    // SyncMessage and classified by NotificationType, and the message is handed to
                    // the matching router handlers before a pending SyncForwarder is notified.
                    LicenseContext context = (LicenseContext) args[0];
                    ForwardSync forwardSync = (ForwardSync) args[1];
                    LicenseContext.stateIndex = (LicenseContext.stateSeed + 15) % 128;
                    MessageRouter router = context.sessionCache;
                    router.getClass();
                    // A null ForwardSync fails here with Kotlin's NullPointerException before any
                    // decoding starts.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(forwardSync, "");
                    CodecState.counterA = (CodecState.counterB + 103) % 128;
                    byte[] bytes = Base64Codec.decode(10, forwardSync.protobuf);
                    int next = SyncMessage.counterA + 75;
                    SyncMessage.counterB = next % 128;
                    int parity = next % 2;
                    SyncMessage message = (SyncMessage) Message2.parseFrom(SyncMessage.DEFAULT_INSTANCE, bytes);
                    if (parity == 0) {
                        int fault = 80 / 0;
                    }
                    int step = SyncMessage.counterB + 35;
                    SyncMessage.counterA = step % 128;
                    if (step % 2 != 0) {
                        int fault = 92 / 0;
                    }
                    CodecState.counterB = (CodecState.counterA + 27) % 128;
                    // Classifies the parsed message. Only handlers whose handles answers true for
                    // this type receive it, in list order, so one message may reach none, one or
                    // several handlers, and each gets the same SyncMessage instance.
                    NotificationType type = (NotificationType) SyncMessage.invoke(new Object[]{message}, 1903003161, -1903003160, System.identityHashCode(message));
                    Iterator iterator = router.handlers.iterator();
                    while (iterator.hasNext()) {
                        MessageRouter.counterB = (MessageRouter.counterA + 83) % 128;
                        SyncObserver handler = (SyncObserver) iterator.next();
                        if (handler.handles(type)) {
                            int handlerStep = MessageRouter.counterA + 3;
                            MessageRouter.counterB = handlerStep % 128;
                            if (handlerStep % 2 == 0) {
                                handler.handle(message);
                                int fault = 45 / 0;
                                continue;
                            }
                            handler.handle(message);
                        }
                    }
                    int typeCounter = SyncForwarder.tick;
                    // The forwarder is notified only after every handler in the list has been
                    // offered the message, and only when a SyncForwarder task is pending.
                    if ((SyncForwarder) context.dispatcherOps.getTask(SyncForwarder.class) != null) {
                        int syncStep = LicenseContext.stateSeed + 27;
                        LicenseContext.stateIndex = syncStep % 128;
                        if (syncStep % 2 != 0) {
                            SyncForwarder.notifyForward();
                            int fault = 37 / 0;
                            break;
                        }
                        SyncForwarder.notifyForward();
                    }
                    break;
                }
            case 4:
                {
                    // Expects the TransactionData built by the t_data path. It wraps the payload
                    // in a DataPayload and posts a DispatchTask2 of kind 2 for the hub's secondary
                    // listener; with no secondary listener nothing is posted and the payload is
                    // dropped.
                    LicenseContext context = (LicenseContext) args[0];
                    TransactionData transactionData = (TransactionData) args[1];
                    DataPayload payload = new DataPayload();
                    payload.payload = transactionData.payload;
                    ServiceHub hub = context.sessionState;
                    hub.getClass();
                    ServiceHub.counterA = (ServiceHub.counterB + 115) % 128;
                    DataListenerDispatcher listener = hub.secondary;
                    if (listener != null) {
                        DispatchTask2 task = new DispatchTask2(2, context, listener, payload);
                        context.dispatcher.post(task);
                        LicenseContext.stateIndex = (LicenseContext.stateSeed + 117) % 128;
                    }
                    break;
                }
            case 5:
                {
                    LicenseContext context = (LicenseContext) args[0];
                    int seed = LicenseContext.stateSeed;
                    int next = seed + 9;
                    LicenseContext.stateIndex = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    seed += 87;
                    LicenseContext.stateIndex = seed % 128;
                    if (seed % 2 != 0) {
                        int fault = 74 / 0;
                    }
                    break;
                }
            case 6:
                {
                    // Fails a pending AuthAnswerRequest by posting a ResultEvent with
                    // ErrorCode.AUTH_INVALID on the event bus. When no such request is pending,
                    // nothing is posted.
                    LicenseContext context = (LicenseContext) args[0];
                    LicenseContext.stateIndex = (LicenseContext.stateSeed + 49) % 128;
                    OperationDispatcher operations = context.dispatcherOps;
                    int typeCounter = AuthAnswerRequest.counterA;
                    AuthAnswerRequest request = (AuthAnswerRequest) operations.getTask(AuthAnswerRequest.class);
                    if (request != null) {
                        context.dispatcherOps.getEventBus().post(new ResultEvent(request, ErrorCode.AUTH_INVALID));
                        LicenseContext.stateIndex = (LicenseContext.stateSeed + 21) % 128;
                    }
                    int next = LicenseContext.stateIndex + 29;
                    LicenseContext.stateSeed = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    break;
                }
            default:
                {
                    // Expects a service id string in args[1] and returns a Version built from the
                    // string jsonAdapter holds for that id. updateOtpConfig and
                    // applyCertificatePins use the result to decide whether to record hashes.
                    LicenseContext context = (LicenseContext) args[0];
                    String serviceId = (String) args[1];
                    Version version = new Version(context.jsonAdapter.get(serviceId));
                    int next = LicenseContext.stateSeed + 121;
                    LicenseContext.stateIndex = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    result = version;
                    break;
                }
        }
        // Only the message branch and the default branch set a result; every other branch returns
        // null.
        return result;
    }
    
    // Handles an incoming message: JSON messages (code 16512) by their "name", others by their numeric code.
    public static Boolean handleMessage(final Object[] args) {
        Object[] invokeArgs = new Object[1];
        LicenseContext context = (LicenseContext) args[0];
        Vector vector = (Vector) args[1];
        String serviceId = (String) OperationDispatcher.invoke(invokeArgs, 361700682, -361700675, System.identityHashCode(invokeArgs[0] = context.dispatcherOps));
        // The message type and the message code are both read from element 0, so the 65535 check
        // at the end of the numeric chain tests the same integer as the code checks.
        int messageType = ((Integer) vector.elementAt(0)).intValue();
        int messageCode = ((Integer) vector.elementAt(0)).intValue();
        // Stays null unless a context message without a queries object supplies queries_sg. In
        // that case the DatabaseRecord receives null for its SG queries.
        HashMap sgQueries = null;
        OperationDispatcher operations = context.dispatcherOps;
        // Recognised JSON messages leave this block through break handled and end in the tail
        // after it. Handled numeric codes and type 65535 return from inside the block.
        handled: {
            // Codes other than 16512 are never routed by name. They reach the numeric code chain
            // below unless the counter check sends them to the tail.
            if (messageCode != 16512) {
                int next = LicenseContext.stateSeed + 73;
                LicenseContext.stateIndex = next % 128;
                if (next % 2 != 0) {
                    break handled;
                }
            } else {
                // Element 1 carries the JSON text, and each branch below parses it again. A
                // missing name turns the JSONException into a RuntimeException, so a malformed
                // JSON message throws instead of returning a Boolean.
                String json = (String) vector.elementAt(1);
                String name;
                try {
                    name = new JSONObject(json).getString("name");
                } catch (JSONException e) {
                    throw new RuntimeException(e.toString());
                }
                // Names are compared case-sensitively in the order below. A name matching none
                // falls out of the JSON block into the numeric chain; there element 0 is 16512,
                // which equals no known code and is not 65535, so the method returns FALSE.
                if (name != null) {
                    // protocol_version is required even when the receipt reports failure. A failed
                    // receipt still yields a ConnectionInfo that carries only that version and no
                    // hashes.
                    if (name.equals("handshake")) {
                        Version required = ProtocolVersions.defaultVersion;
                        try {
                            ConnectionInfo info = new ConnectionInfo(0);
                            Version version;
                            try {
                                JSONObject object = new JSONObject(json);
                                version = new Version(object.getString("protocol_version"));
                            } catch (JSONException e) {
                                throw new RuntimeException(e.toString());
                            }
                            info.protocolVersion = version;
                            // On a successful receipt the body sits under the key equal to the
                            // name, here "handshake". registration_state and auth_waiting are not
                            // kept, but a missing one still throws. config_hashes and its otp and
                            // cert_pins entries are optional, and a missing entry leaves that hash
                            // unset.
                            if (JsonResponseBuilder.isSuccessReceipt(json)) {
                                JSONObject object = new JSONObject(json);
                                JSONObject body = object.getJSONObject(object.getString("name"));
                                body.getString("registration_state");
                                body.getBoolean("auth_waiting");
                                if (body.has("config_hashes")) {
                                    JSONObject hashes = body.getJSONObject("config_hashes");
                                    if (hashes.has("otp")) {
                                        info.otpHash = hashes.getString("otp");
                                    }
                                    if (hashes.has("cert_pins")) {
                                        info.certPinsHash = hashes.getString("cert_pins");
                                    }
                                }
                            }
                            // Hands the ConnectionInfo to the handshake logic, which stores it for
                            // later hash updates and then restarts or steps the listeners.
                            context.networkChannelFactory(info);
                            break handled;
                        } catch (JSONException e) {
                            throw new RuntimeException(e.toString());
                        }
                    }
                    // A successful receipt becomes a TransactionInfo for onAuth; any other receipt
                    // is parsed for its text and reported through onAuthError.
                    if (name.equals("auth")) {
                        int messageId = Exported.defaultValue;
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            if (JsonResponseBuilder.isSuccessReceipt(json)) {
                                context.onAuth(Exported.parseAuthRequest(json));
                                break handled;
                            }
                            context.onAuthError(BaseProtocol.parseReceipt(json));
                            break handled;
                        } catch (JSONException e) {
                            throw new RuntimeException(e.toString());
                        }
                    }
                    // On success only auth_id is taken from the body and forwarded. On failure the
                    // receipt is parsed and the context alone goes to dispatch, the same call that
                    // the numeric 12679 path ends with.
                    if (name.equals("auth_answer")) {
                        int messageId = JwtResponseBuilder.DEFAULT_FLAGS;
                        try {
                            if (JsonResponseBuilder.isSuccessReceipt(json)) {
                                JSONObject object = new JSONObject(json);
                                JSONObject body = object.getJSONObject(object.getString("name"));
                                AuthAnswer answer = new AuthAnswer(0);
                                answer.authId = body.getString("auth_id");
                                context.onAuthAnswer(answer);
                                break handled;
                            }
                            BaseProtocol.parseReceipt(json);
                            dispatch(new Object[]{context}, -2088921988, 2088921994, System.identityHashCode(context));
                            break handled;
                        } catch (JSONException e) {
                            throw new RuntimeException(e.toString());
                        }
                    }
                    // TrustTokenHandler receives the raw JSON and does all the parsing itself.
                    if (name.equals("trust_token")) {
                        int next = LicenseContext.stateIndex + 47;
                        LicenseContext.stateSeed = next % 128;
                        if (next % 2 == 0) {
                            TrustTokenHandler.handle(context, json);
                            int fault = 59 / 0;
                            break handled;
                        }
                        TrustTokenHandler.handle(context, json);
                        break handled;
                    }
                    boolean isNotify = name.equals("notify");
                    String payload = "";
                    if (isNotify) {
                        try {
                            JSONObject object = new JSONObject(json);
                            JSONObject body = object.getJSONObject(object.getString("name"));
                            if (body != null) {
                                // notification_type is optional and defaults to the empty string
                                // held in payload; text is required and throws when absent.
                                String notificationType = body.has("notification_type")
                                        ? body.getString("notification_type") : payload;
                                String text = body.getString("text");
                                NetworkSession notification = new NetworkSession(2);
                                notification.first = notificationType;
                                notification.second = text;
                                Object[] hubArgs = new Object[1];
                                // The NetworkSession carries the type as first and the text as
                                // second. It is posted as a DispatchTask2 of kind 1 only when
                                // ServiceHub yields a NotifyListener.
                                NotifyListener listener = (NotifyListener) ServiceHub.dispatch(hubArgs, 1902980844, -1902980840,
                                        System.identityHashCode(hubArgs[0] = context.sessionState));
                                if (listener != null) {
                                    DispatchTask2 task = new DispatchTask2(1, context, listener, notification);
                                    context.dispatcher.post(task);
                                }
                                LicenseContext.stateSeed = (LicenseContext.stateIndex + 23) % 128;
                            }
                            break handled;
                        } catch (JSONException e) {
                            throw new RuntimeException(e.toString());
                        }
                    }
                    // A body without payload still dispatches, with the payload left as the empty
                    // string. A JSONException at any step is kept in failure and rethrown as a
                    // RuntimeException after the labelled blocks.
                    if (name.equals("t_data")) {
                        JSONException failure;
                        failed: {
                            TransactionData transactionData;
                            parsed: {
                                JSONObject body;
                                try {
                                    JSONObject object = new JSONObject(json);
                                    body = object.getJSONObject(object.getString("name"));
                                    if (body == null) {
                                        break handled;
                                    }
                                    transactionData = new TransactionData(0);
                                    if (!body.has("payload")) {
                                        break parsed;
                                    }
                                } catch (JSONException e) {
                                    failure = e;
                                    break failed;
                                }
                                LicenseContext.stateIndex = (LicenseContext.stateSeed + 95) % 128;
                                try {
                                    payload = body.getString("payload");
                                } catch (JSONException e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                transactionData.payload = payload;
                                // Routes the TransactionData through dispatch to the branch that
                                // posts it for the hub's secondary listener.
                                dispatch(new Object[]{context, transactionData}, 575425520, -575425516, System.identityHashCode(context));
                                break handled;
                            } catch (JSONException e) {
                                failure = e;
                            }
                        }
                        throw new RuntimeException(failure.toString());
                    }
                    // The body's content is never read; parsing it only ensures the body exists
                    // before onTransactionDataEvent runs.
                    if (name.equals("t_data_event")) {
                        Version required = ProtocolVersion.version;
                        try {
                            JSONObject object = new JSONObject(json);
                            if (object.getJSONObject(object.getString("name")) != null) {
                                context.onTransactionDataEvent();
                            }
                            break handled;
                        } catch (JSONException e) {
                            throw new RuntimeException(e.toString());
                        }
                    }
                    // MessageFactory.parseConfig receives this context and the raw JSON.
                    if (name.equals("otp")) {
                        LicenseContext.stateIndex = (LicenseContext.stateSeed + 117) % 128;
                        MessageFactory.parseConfig(context, json);
                        break handled;
                    }
                    // As with t_data_event, only the body's presence matters. onSignup then wakes
                    // a pending SignupOperation.
                    if (name.equals("signup")) {
                        Version required = SignupRequest.VERSION;
                        try {
                            JSONObject object = new JSONObject(json);
                            if (object.getJSONObject(object.getString("name")) != null) {
                                context.onSignup();
                            }
                            break handled;
                        } catch (JSONException e) {
                            throw new RuntimeException(e.toString());
                        }
                    }
                    // Every field is required, including the nested attributes object with
                    // signature_algorithm, algorithm and key_size. A missing one throws before
                    // onCreateCsr runs, so no error result is sent back for it.
                    if (name.equals("create_csr")) {
                        try {
                            JSONObject object = new JSONObject(json);
                            JSONObject body = object.getJSONObject(object.getString("name"));
                            if (body != null) {
                                CsrRequest request = new CsrRequest(0);
                                request.id = body.getString("create_csr_id");
                                request.alias = body.getString("alias");
                                request.subject = body.getString("subject");
                                JSONObject attributes = body.getJSONObject("attributes");
                                (request.attributes = new CsrAttributes(0)).signatureAlgorithm = attributes.getString("signature_algorithm");
                                request.attributes.algorithm = attributes.getString("algorithm");
                                request.attributes.keySize = attributes.getInt("key_size");
                                context.onCreateCsr(request);
                            }
                            break handled;
                        } catch (JSONException e) {
                            throw new RuntimeException(e.toString());
                        }
                    }
                    // Only a successful receipt is examined: create_csr_id and alias must both be
                    // present before the pending ResultLoader task is looked up. A failed receipt
                    // is accepted without further action.
                    if (name.equals("generate_certificate")) {
                        Version required = ApiVersion.VERSION;
                        try {
                            if (JsonResponseBuilder.isSuccessReceipt(json)) {
                                JSONObject object = new JSONObject(json);
                                JSONObject body = object.getJSONObject(object.getString("name"));
                                body.getString("create_csr_id");
                                body.getString("alias");
                                int next = LicenseContext.stateIndex + 125;
                                LicenseContext.stateSeed = next % 128;
                                if (next % 2 == 0) {
                                    int typeCounter = ResultLoader.spinSeed;
                                    operations.getTask(ResultLoader.class);
                                    throw null;
                                }
                                int typeCounter = ResultLoader.spinSeed;
                                operations.getTask(ResultLoader.class);
                            }
                            break handled;
                        } catch (JSONException e) {
                            throw new RuntimeException(e.toString());
                        }
                    }
                    // Collects store_certificate_id, alias and the Base64 certificate text into a
                    // StringTriple as first, second and third for onStoreCertificate.
                    if (name.equals("store_certificate")) {
                        try {
                            JSONObject object = new JSONObject(json);
                            JSONObject body = object.getJSONObject(object.getString("name"));
                            if (body != null) {
                                StringTriple request = new StringTriple(0);
                                request.first = body.getString("store_certificate_id");
                                request.second = body.getString("alias");
                                request.third = body.getString("certificate");
                                context.onStoreCertificate(request);
                            }
                            break handled;
                        } catch (JSONException e) {
                            throw new RuntimeException(e.toString());
                        }
                    }
                    // Handles stored certificates the same way generate_certificate handles CSRs:
                    // a successful receipt must name store_certificate_id and alias, then the
                    // pending CachedRequestTask is looked up.
                    if (name.equals("store_certificate_status")) {
                        Version required = BaseRequest2.VERSION;
                        try {
                            if (JsonResponseBuilder.isSuccessReceipt(json)) {
                                JSONObject object = new JSONObject(json);
                                JSONObject body = object.getJSONObject(object.getString("name"));
                                body.getString("store_certificate_id");
                                body.getString("alias");
                                LicenseContext.stateIndex = (LicenseContext.stateSeed + 69) % 128;
                                int typeCounter = CachedRequestTask.flowSeed;
                                operations.getTask(CachedRequestTask.class);
                                int next = LicenseContext.stateIndex + 67;
                                LicenseContext.stateSeed = next % 128;
                                if (next % 2 == 0) {
                                    throw null;
                                }
                            }
                            break handled;
                        } catch (JSONException e) {
                            throw new RuntimeException(e.toString());
                        }
                    }
                    // ServiceDescriptor2 is reused here: title holds check_certificate_id, url
                    // holds the hash to be signed, and keys holds the aliases in array order. For
                    // example, aliases ["a","b"] give a two-slot keys array filled as a, b.
                    if (name.equals("check_certificate")) {
                        JSONException failure;
                        failed: {
                            ServiceDescriptor2 check;
                            JSONArray aliases;
                            int index;
                            try {
                                JSONObject object = new JSONObject(json);
                                JSONObject body = object.getJSONObject(object.getString("name"));
                                if (body == null) {
                                    break handled;
                                }
                                check = new ServiceDescriptor2(0);
                                check.title = body.getString("check_certificate_id");
                                check.url = body.getString("hash");
                                aliases = body.getJSONArray("aliases");
                                check.keys = new String[aliases.length()];
                                index = 0;
                            } catch (JSONException e) {
                                failure = e;
                                break failed;
                            }
                            while (true) {
                                try {
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    if (index >= aliases.length()) {
                                        // onCheckCertificate runs only after every alias has been
                                        // copied. An alias that getString rejects aborts the whole
                                        // message with a RuntimeException, and no partial check is
                                        // made.
                                        context.onCheckCertificate(check);
                                        break handled;
                                    }
                                } catch (JSONException e) {
                                    failure = e;
                                    break;
                                }
                                int next = LicenseContext.stateIndex + 25;
                                LicenseContext.stateSeed = next % 128;
                                int parity = next % 2;
                                try {
                                    if (parity == 0) {
                                        check.keys[index] = aliases.getString(index);
                                        index += 9;
                                        continue;
                                    }
                                    check.keys[index] = aliases.getString(index);
                                    index++;
                                } catch (JSONException e) {
                                    failure = e;
                                    break;
                                }
                            }
                        }
                        throw new RuntimeException(failure.toString());
                    }
                    // A successful receipt must carry check_certificate_id before
                    // onCheckCertificateStatus runs; a failed receipt is accepted without further
                    // action.
                    if (name.equals("check_certificate_status")) {
                        Version required = CheckCertificateRequest.VERSION;
                        try {
                            if (JsonResponseBuilder.isSuccessReceipt(json)) {
                                JSONObject object = new JSONObject(json);
                                object.getJSONObject(object.getString("name")).getString("check_certificate_id");
                                context.onCheckCertificateStatus();
                            }
                            break handled;
                        } catch (JSONException e) {
                            throw new RuntimeException(e.toString());
                        }
                    }
                    // JsonFingerprintLoader receives this context and the raw JSON, and does all
                    // the parsing itself.
                    if (name.equals("cert_fingerprint")) {
                        JsonFingerprintLoader.loadFingerprints(context, json);
                        break handled;
                    }
                    if (name.equals("cert_pins")) {
                        CertPinProtocol.applyCertUpdate(context, json);
                        break handled;
                    }
                    // jwt_header is kept as its JSON text, and tsg_timestamp and ttl_seconds as
                    // longs. A single queries object fills the handset map and leaves the SG map
                    // null. Without it, queries_handset and queries_sg are read as optional
                    // objects.
                    if (name.equals("context")) {
                        try {
                            JSONObject object = new JSONObject(json);
                            JSONObject body = object.getJSONObject(object.getString("name"));
                            String jwtHeader = body.getJSONObject("jwt_header").toString();
                            String contextId = body.getString("context_id");
                            long timestamp = body.getLong("tsg_timestamp");
                            long ttlSeconds = body.getLong("ttl_seconds");
                            HashMap handsetQueries;
                            if (body.has("queries")) {
                                handsetQueries = JsonMapParser.toNestedMap(body.getJSONObject("queries"));
                            } else {
                                handsetQueries = JsonMapParser.toNestedMap(body.optJSONObject("queries_handset"));
                                sgQueries = JsonMapParser.toNestedMap(body.optJSONObject("queries_sg"));
                            }
                            // Both maps are copied into LinkedHashMap instances before the
                            // DatabaseRecord is built, so the record does not share the parser's
                            // maps.
                            context.onContext(new DatabaseRecord(jwtHeader, contextId, timestamp, ttlSeconds, new LinkedHashMap(handsetQueries), sgQueries == null ? null : new LinkedHashMap(sgQueries)));
                            break handled;
                        } catch (JSONException e) {
                            // Unlike the other branches, this RuntimeException keeps the
                            // JSONException as its cause, so the stack trace is kept.
                            throw new RuntimeException(e.getMessage(), e);
                        }
                    }
                    if (name.equals("context_answer")) {
                        ContextAnswerHandler.handle(context, json);
                        break handled;
                    }
                    // The seed arrives as hex text and is decoded to bytes, then dispatch stores
                    // it and completes a pending SeedRequest.
                    if (name.equals("service_seed")) {
                        try {
                            JSONObject object = new JSONObject(json);
                            JSONObject body = object.getJSONObject(object.getString("name"));
                            if (body != null) {
                                Object[] seedArgs = new Object[2];
                                seedArgs[0] = context;
                                ServiceSeed serviceSeed = new ServiceSeed(0);
                                serviceSeed.seed = HexCodec2.fromHex(body.getString("seed"));
                                seedArgs[1] = serviceSeed;
                                dispatch(seedArgs, 221454206, -221454205, System.identityHashCode(context));
                            }
                            break handled;
                        } catch (JSONException e) {
                            throw new RuntimeException(e.toString());
                        }
                    }
                    // A JSONException in this branch becomes a SyncException instead of the
                    // RuntimeException the other branches throw.
                    if (name.equals("forward_sync")) {
                        try {
                            JSONObject object = new JSONObject(json);
                            JSONObject body = object.getJSONObject(object.getString("name"));
                            if (body != null) {
                                Object[] syncArgs = new Object[2];
                                syncArgs[0] = context;
                                String protobuf = body.getString("protobuf");
                                syncArgs[1] = new ForwardSync(protobuf);
                                dispatch(syncArgs, -318103060, 318103063, System.identityHashCode(context));
                            }
                            break handled;
                        } catch (JSONException e) {
                            throw new SyncException(e.toString(), 0);
                        }
                    }
                }
            }
            // The nested checks below dispatch on element 0. Each known code ends at the counter
            // update after the chain and returns TRUE; for example, 12692 calls onSignup and
            // returns TRUE. An unknown code returns FALSE unless it is 65535.
            int code = ((Integer) vector.elementAt(0)).intValue();
            if (code != 12679) {
                if (code != 12718) {
                    if (code != 12722) {
                        if (code != 12692) {
                            if (code != 12693) {
                                if (code != 12708) {
                                    if (code != 12709) {
                                        // Type 65535 clears liveEnabled, turning off
                                        // version-driven restarts, and gives every listener a
                                        // fresh initialised HandshakeCommand. With no listeners,
                                        // liveEnabled stays set. TRUE is returned in both cases.
                                        if (messageType == 65535) {
                                            int typeCounter = HandshakeCommand.counterA;
                                            List listeners = operations.getOperations();
                                            if (!listeners.isEmpty()) {
                                                context.liveEnabled = 0;
                                                for (HandshakeCommand listener : (List<HandshakeCommand>) listeners) {
                                                    HandshakeCommand command = new HandshakeCommand(operations);
                                                    command.initialize();
                                                    listener.insertStep(command);
                                                }
                                            }
                                            return Boolean.TRUE;
                                        }
                                        return Boolean.FALSE;
                                    }
                                    // Code 12709 carries only an auth id in element 1 and takes
                                    // the same path as a successful auth_answer message.
                                    AuthAnswer answer = new AuthAnswer(0);
                                    answer.authId = (String) vector.elementAt(1);
                                    context.onAuthAnswer(answer);
                                } else {
                                    // Code 12708 describes an auth transaction by position:
                                    // element 1 is the transaction id, 2 a Long timestamp, 4 the
                                    // title, 5 the text, 6 to 8 the button vectors and 12 the
                                    // field list. Elements 3, 9, 10 and 11 are not read.
                                    TransactionInfo transaction = new TransactionInfo(0);
                                    transaction.transactionId = (String) vector.elementAt(1);
                                    transaction.deviceName = "auth";
                                    transaction.timestamp = ((Long) vector.elementAt(2)).longValue();
                                    (transaction.keyInfo = new AuthAttributes(0)).title = (String) vector.elementAt(4);
                                    transaction.keyInfo.text = (String) vector.elementAt(5);
                                    int buttonCount;
                                    // The button count starts at 1 when element 7 is empty and at
                                    // 2 otherwise, and a non-empty element 8 adds one more. For
                                    // example, non-empty elements 7 and 8 give three buttons with
                                    // the roles positive, negative and neutral.
                                    if (((Vector) vector.elementAt(7)).isEmpty()) {
                                        LicenseContext.stateSeed = (LicenseContext.stateIndex + 87) % 128;
                                        buttonCount = 1;
                                    } else {
                                        buttonCount = 2;
                                    }
                                    if (!((Vector) vector.elementAt(8)).isEmpty()) {
                                        buttonCount++;
                                    }
                                    HeaderEntry[] buttons = new HeaderEntry[buttonCount];
                                    String[] roles = {"positive", "negative", "neutral"};
                                    for (int index = 0; index < buttonCount; index++) {
                                        Vector buttonData = (Vector) vector.elementAt(index + 6);
                                        // An empty button vector leaves its slot null. Otherwise
                                        // element 0 is the label, and an element 1 equal to 1
                                        // marks the button with the "pin" flag, while any other
                                        // value gives no flags.
                                        if (!buttonData.isEmpty()) {
                                            (buttons[index] = new HeaderEntry(0)).name = (String) buttonData.elementAt(0);
                                            buttons[index].value = roles[index];
                                            String[] flags;
                                            if (((Integer) buttonData.elementAt(1)).intValue() == 1) {
                                                LicenseContext.stateIndex = (LicenseContext.stateSeed + 31) % 128;
                                                flags = new String[]{"pin"};
                                            } else {
                                                flags = new String[0];
                                                LicenseContext.stateSeed = (LicenseContext.stateIndex + 5) % 128;
                                            }
                                            buttons[index].values = flags;
                                        }
                                    }
                                    transaction.keyInfo.headers = buttons;
                                    // Each field entry is a five-element vector: name, value, then
                                    // three Integers stored as code, count and flags. An empty
                                    // field list gives an empty array, not null.
                                    Vector fieldData = (Vector) vector.elementAt(12);
                                    int size = fieldData.size();
                                    RequestRecord[] fields = new RequestRecord[size];
                                    for (int index = 0; index < size; index++) {
                                        Vector entry = (Vector) fieldData.elementAt(index);
                                        (fields[index] = new RequestRecord(0)).name = (String) entry.elementAt(0);
                                        fields[index].value = (String) entry.elementAt(1);
                                        fields[index].code = ((Integer) entry.elementAt(2)).intValue();
                                        fields[index].count = ((Integer) entry.elementAt(3)).intValue();
                                        fields[index].flags = ((Integer) entry.elementAt(4)).intValue();
                                    }
                                    AuthAttributes content = transaction.keyInfo;
                                    content.fields = fields;
                                    // This code carries no text pairs, so pairs is set to an empty
                                    // array so that it is never left unset.
                                    content.pairs = new TextPair[0];
                                    context.onAuth(transaction);
                                }
                            } else {
                                // Code 12693 completes the pending ConfirmationTask through
                                // Tasks.finish.
                                String reference = (String) vector.elementAt(2);
                                int typeCounter = ConfirmationTask.counterA;
                                Tasks.finish(operations.getTask(ConfirmationTask.class));
                                LicenseContext.stateIndex = (LicenseContext.stateSeed + 25) % 128;
                            }
                        } else {
                            // Code 12692 is the numeric form of the signup message and wakes the
                            // same pending SignupOperation.
                            context.onSignup();
                        }
                    } else {
                        // Code 12722 carries transport state in elements 1 to 10. Element 1 is hex
                        // text decoded to bytes, elements 4 and 8 are multiplied by 1000 as longs
                        // (5 becomes 5000), and element 6 is narrowed to a byte, so 300 becomes
                        // 44.
                        TransportState state = new TransportState(0);
                        state.input = HexCodec2.fromHex((String) vector.elementAt(1));
                        state.output = ByteUtils.longToBytes(((Integer) vector.elementAt(2)).longValue());
                        state.done = (Boolean) vector.elementAt(3);
                        state.timestamp = ((Integer) vector.elementAt(4)).longValue() * 1000L;
                        state.tag = (String) vector.elementAt(5);
                        state.type = ((Integer) vector.elementAt(6)).byteValue();
                        state.amount = ((Integer) vector.elementAt(7)).intValue();
                        state.expiry = ((Integer) vector.elementAt(8)).longValue() * 1000L;
                        state.count = ((Integer) vector.elementAt(9)).intValue();
                        state.index = ((Integer) vector.elementAt(10)).intValue();
                        context.onTransportState(state);
                    }
                } else {
                    // Code 12718 runs the handshake path with a fresh ConnectionInfo instead of
                    // parsed JSON, so any hashes stored earlier are replaced by this object's.
                    context.networkChannelFactory(new ConnectionInfo(0));
                }
            } else {
                // Code 12679 reports an auth failure. The text in element 1 is posted in a
                // ServiceWrapper, as onAuthError does, and the context is then passed to dispatch,
                // as on a failed auth_answer.
                String text = (String) vector.elementAt(1);
                int typeCounter = AuthTask.counterA;
                operations.getTask(AuthTask.class);
                ServerInfo info = new ServerInfo(0);
                info.host = (String) OperationDispatcher.invoke(new Object[]{operations}, 361700682, -361700675, System.identityHashCode(operations));
                info.port = text;
                operations.getEventBus().post(new ServiceWrapper(info));
                int next = LicenseContext.stateSeed + 27;
                LicenseContext.stateIndex = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                dispatch(new Object[]{context}, -2088921988, 2088921994, System.identityHashCode(context));
            }
            LicenseContext.stateSeed = (LicenseContext.stateIndex + 13) % 128;
            return Boolean.TRUE;
        }
        int next = LicenseContext.stateIndex + 91;
        LicenseContext.stateSeed = next % 128;
        if (next % 2 == 0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
    
    @Override
    public final boolean accepts(final Vector vector) {
        // Hands the Vector to handleMessage through dispatch and unboxes its answer: TRUE for
        // handled numeric codes and type 65535, FALSE for unknown numeric codes.
        return (Boolean) dispatch(new Object[] { this, vector }, -378666074, 378666076, System.identityHashCode(this));
    }
    
    @Override
    public final void close() {
        // Refuses with a ClassCastException while a PendingTask is still registered; otherwise it
        // only advances the shared counters.
        int typeCounter = PendingTask.counterA;
        if (this.dispatcherOps.getTask(PendingTask.class) != null) {
            throw new ClassCastException();
        }
        LicenseContext.stateSeed = (LicenseContext.stateIndex + 121) % 128;
    }
    
    /** The name the command handler's reset branch uses for flush. */
    public final void reset() {
        flush();
    }

    @Override
    public final void flush() {
        // Only advances the shared counters: stateIndex becomes (stateSeed + 9) % 128, then
        // stateSeed becomes (stateIndex + 73) % 128. For example, stateSeed 50 gives stateIndex 59
        // and then stateSeed 4.
        LicenseContext.stateSeed = ((LicenseContext.stateIndex = (LicenseContext.stateSeed + 9) % 128) + 73) % 128;
    }
    
    public final void networkChannelFactory(final ConnectionInfo connectionInfo) {
        int next = LicenseContext.stateIndex + 23;
        LicenseContext.stateSeed = next % 128;
        int parity = next % 2;
        SingleFieldHolder holder = this.sessionStore;
        OperationDispatcher operations = this.dispatcherOps;
        if (parity == 0) {
            holder.value = connectionInfo;
            int typeCounter = HandshakeCommand.counterA;
            operations.getOperations();
            throw null;
        }
        holder.value = connectionInfo;
        int typeCounter = HandshakeCommand.counterA;
        // The holder is updated before the version check, so the OTP and pin updates see this
        // ConnectionInfo however the listeners are driven. When the versions match, or liveEnabled
        // is 0, each listener steps once; for example, marker 1.17 and a handshake reporting 1.17
        // give one step per listener.
        List list = operations.getOperations();
        // A changed protocol version restarts the handshake with every listener.
        if (this.liveEnabled != 0 && !connectionInfo.protocolVersion.equals(this.versionMarker)) {
            // The marker is updated before the commands are inserted, so a later handshake with
            // the same version steps the listeners instead of restarting them again.
            this.versionMarker = connectionInfo.protocolVersion;
            for (HandshakeCommand listener : (List<HandshakeCommand>) list) {
                HandshakeCommand command = new HandshakeCommand(operations);
                command.initialize();
                listener.insertStep(command);
            }
            return;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            LicenseContext.stateIndex = (LicenseContext.stateSeed + 85) % 128;
            ((HandshakeCommand) iterator.next()).step();
        }
    }
    
    public final void onCheckCertificate(final ServiceDescriptor2 request) {
        ServiceDescriptor2 result = new ServiceDescriptor2(0);
        ResultStatus error = new ResultStatus(0);
        Object[] factoryArgs = new Object[1];
        SessionRequestFactory factory = this.platformCryptoFactory;
        factoryArgs[0] = factory;
        factory.getClass();
        // Only the title is echoed from the request. keys and values are filled once every alias
        // has been tried, so a failure leaves the result with its title alone.
        result.title = request.title;
        AbstractCollection signatures = new ArrayList<>(request.keys.length);
        AbstractCollection matchedAliases = new ArrayList<>(request.keys.length);
        done: {
            Throwable failure;
            failed: {
                KeyStore2 keyStore;
                int index;
                try {
                    System.identityHashCode(factory);
                    keyStore = SessionRequestFactory.create(factoryArgs);
                    index = 0;
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                while (true) {
                    nextAlias: {
                        try {
                            String[] aliases = request.keys;
                            // Each alias is looked up as bytes for both its certificate and its
                            // key material. Aliases lacking either one are skipped silently rather
                            // than reported as errors.
                            if (index < aliases.length) {
                                byte[] alias = aliases[index].getBytes();
                                byte[] certificate = keyStore.getCertificateBytes(alias);
                                RsaKey publicKey = keyStore.getKeyMaterial(alias);
                                // Only aliases with both a certificate and a key are signed and reported.
                                if (certificate != null && publicKey != null) {
                                    // The hash text in request.url is signed as bytes, using a
                                    // parser built over the stored certificate and public key with
                                    // a fresh SecureRandomSource, and the signature is
                                    // Base64-encoded for the result.
                                    signatures.add(Base64Codec.encodeToString(2,
                                            new X509CertificateParser(new ByteArrayInputStream(certificate), false, publicKey, null)
                                            .sign(new SecureRandomSource(), request.url.getBytes())));
                                    matchedAliases.add(request.keys[index]);
                                }
                                break nextAlias;
                            }
                            // Both lists are filled in the same order, so values[i] is the
                            // signature made with keys[i]. For example, aliases a, b and c with
                            // only b complete give keys [b] and values [signature of b].
                            result.values = new String[signatures.size()];
                            result.keys = new String[signatures.size()];
                            result.values = (String[]) signatures.toArray(result.values);
                            result.keys = (String[]) matchedAliases.toArray(result.keys);
                        } catch (Exception e) {
                            failure = e;
                            break;
                        }
                        int step = SessionRequestFactory.counterB + 57;
                        SessionRequestFactory.counterA = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        break done;
                    }
                    index++;
                    SessionRequestFactory.counterA = (SessionRequestFactory.counterB + 75) % 128;
                }
            }
            // An exception from creating the key store or from signing stops the loop and reports
            // code 1 with the exception's message.
            error.code = 1;
            error.message = failure.getMessage();
        }
        Object[] invokeArgs = new Object[1];
        OperationDispatcher operations = this.dispatcherOps;
        invokeArgs[0] = operations;
        // OperationDispatcher.invoke with this key pair yields the AsyncStep registry. The
        // reporting task is initialised and linked before it runs, and this happens for success
        // and failure alike.
        AsyncStep registry = (AsyncStep) OperationDispatcher.invoke(invokeArgs, 5003617, -5003615, System.identityHashCode(operations));
        RemoteInvocationTask task = new RemoteInvocationTask(operations);
        task.params = result;
        task.callback4 = error;
        task.initialize();
        registry.linkTo(task);
        task.run();
        int next = LicenseContext.stateSeed + 115;
        LicenseContext.stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
    
    public final void onTransportState(final TransportState transportState) {
        // Cancels a pending TransportTask, stores the state under the service id, refreshes the
        // OTP config hash and only then notifies the transport listener, so the record is stored
        // before anyone is told.
        int next = LicenseContext.stateSeed + 37;
        LicenseContext.stateIndex = next % 128;
        int parity = next % 2;
        ObjectStore store = this.sessionStore2;
        OperationDispatcher operations = this.dispatcherOps;
        if (parity != 0) {
            int typeCounter = TransportTask.counterA;
            operations.cancelTask(TransportTask.class);
            store.storeRecord((String) OperationDispatcher.invoke(new Object[] { operations }, 361700682, -361700675, System.identityHashCode(operations)), transportState);
            this.updateOtpConfig();
            this.notifyTransportListener();
            int fault = 82 / 0;
        } else {
            int typeCounter = TransportTask.counterA;
            operations.cancelTask(TransportTask.class);
            store.storeRecord((String) OperationDispatcher.invoke(new Object[] { operations }, 361700682, -361700675, System.identityHashCode(operations)), transportState);
            this.updateOtpConfig();
            this.notifyTransportListener();
        }
    }
    
    public final void lookupPendingRequest() {
        int next = LicenseContext.stateIndex + 123;
        LicenseContext.stateSeed = next % 128;
        int parity = next % 2;
        OperationDispatcher operations = this.dispatcherOps;
        if (parity == 0) {
            int typeCounter = PendingRequestTask.counterA;
            operations.getTask(PendingRequestTask.class);
            throw null;
        }
        int typeCounter = PendingRequestTask.counterA;
        operations.getTask(PendingRequestTask.class);
        int step = LicenseContext.stateSeed + 89;
        LicenseContext.stateIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }
    
    public final void onCreateCsr(final CsrRequest request) {
        // Validates in a fixed order and always answers through a ResultLoader: algorithm must
        // equal "RSA" (code 1001), signature_algorithm "SHA256withRSA" (1003), key_size 2048
        // (1002), and the subject must parse (1000). Key generation or storage failures give code
        // 1.
        StringTriple2 result = new StringTriple2(0);
        ResultStatus error = new ResultStatus(0);
        SessionRequestFactory factory = this.platformCryptoFactory;
        factory.getClass();
        int next = SessionRequestFactory.counterA + 83;
        SessionRequestFactory.counterB = next % 128;
        done: {
            CsrAttributes attributes;
            validAlgorithm: {
                if (next % 2 == 0) {
                    attributes = request.attributes;
                    result.first = request.id;
                    result.second = request.alias;
                    boolean isRsa = attributes.algorithm.equals("RSA");
                    int fault = 16 / 0;
                    if (isRsa) {
                        break validAlgorithm;
                    }
                } else {
                    attributes = request.attributes;
                    result.first = request.id;
                    result.second = request.alias;
                    if (attributes.algorithm.equals("RSA")) {
                        break validAlgorithm;
                    }
                }
                // The comparison is case-sensitive. For example, algorithm "rsa" fails with 1001
                // and the message "Invalid value 'rsa' given for attribute 'algorithm'", even if
                // every other attribute is valid.
                error.code = 1001;
                error.message = SpecialEffectsHelper.concat("Invalid value '", attributes.algorithm, "' given for attribute 'algorithm'");
                int step = SessionRequestFactory.counterA + 13;
                SessionRequestFactory.counterB = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                break done;
            }
            if (attributes.signatureAlgorithm.equals("SHA256withRSA")) {
                int keySize = attributes.keySize;
                if (keySize != 2048) {
                    int step = SessionRequestFactory.counterB + 51;
                    SessionRequestFactory.counterA = step % 128;
                    String message;
                    if (step % 2 != 0) {
                        error.code = 1002;
                        Object[] formatArgs = new Object[1];
                        formatArgs[1] = keySize;
                        message = String.format("Invalid value '%d' given for attribute 'key_size'", formatArgs);
                    } else {
                        error.code = 1002;
                        message = String.format("Invalid value '%d' given for attribute 'key_size'", Integer.valueOf(keySize));
                    }
                    error.message = message;
                } else {
                    byte[] subject;
                    try {
                        Object style = AttributeTypeSet.defaultStyle;
                        String subjectText = request.subject;
                        AlgorithmStyle nameStyle = AttributeTypeSet.defaultStyle;
                        // The subject text is parsed by the default name style into components and
                        // serialised to bytes. Any exception here becomes code 1000 with a fixed
                        // message, and no key is generated.
                        PayloadReader[] components = nameStyle.parse(subjectText);
                        AttributeTypeSet subjectName = new AttributeTypeSet(nameStyle, components);
                        subjectName.style = nameStyle;
                        subject = subjectName.serialize();
                    } catch (Exception e) {
                        error.code = 1000;
                        error.message = "Invalid value given for attribute 'subject'";
                        break done;
                    }
                    try {
                        Object[] factoryArgs = {factory};
                        System.identityHashCode(factory);
                        KeyStore2 keyStore = SessionRequestFactory.create(factoryArgs);
                        byte[] alias = request.alias.getBytes();
                        // A new key pair of the requested size is generated and the CSR is signed
                        // over the subject with it. Subject, CSR and both key halves are then
                        // stored together under the alias bytes.
                        DeviceBinding keyPair = CertificateFactoryHolder.newBinding(request.attributes.keySize);
                        byte[] csr = Asn1CertificateUtil.signCertificate(subject, keyPair, null);
                        CipherSession.KeyCache entries = keyStore.keyGenerator;
                        AliasBytes aliasKey = new AliasBytes(alias);
                        RsaKey publicKey = (RsaKey) keyPair.payload;
                        SerializableRsaKeyParameters publicWrapper = new SerializableRsaKeyParameters(publicKey);
                        RsaPrivateCrtKeyParams privateKey = (RsaPrivateCrtKeyParams) keyPair.extra;
                        SerializableRsaPrivateCrtKey privateWrapper = new SerializableRsaPrivateCrtKey();
                        privateWrapper.key = privateKey;
                        entries.put(aliasKey, new KeyEntry(subject, csr, publicWrapper, privateWrapper));
                        // result.third is set only on this path, so an error response carries the
                        // request id and alias but no CSR.
                        result.third = Base64Codec.encodeToString(2, csr);
                    } catch (Exception e) {
                        error.code = 1;
                        error.message = "" + e.toString();
                    }
                }
            } else {
                error.code = 1003;
                error.message = SpecialEffectsHelper.concat("Invalid value '", attributes.signatureAlgorithm, "' given for attribute 'signature_algorithm'");
            }
        }
        Object[] invokeArgs = new Object[1];
        OperationDispatcher operations = this.dispatcherOps;
        invokeArgs[0] = operations;
        AsyncStep registry = (AsyncStep) OperationDispatcher.invoke(invokeArgs, 5003617, -5003615, System.identityHashCode(operations));
        ResultLoader task = new ResultLoader(operations);
        int step = OperationDispatcher.counterB + 33;
        OperationDispatcher.counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // The loader is given the dispatcher's pipeline together with the result and error
        // objects, and is then initialised, linked to the registry and run.
        task.loader = operations.pipeline;
        task.context = result;
        task.config = error;
        task.initialize();
        registry.linkTo(task);
        task.run();
        LicenseContext.stateIndex = (LicenseContext.stateSeed + 81) % 128;
    }
    
    public final void onCheckCertificateStatus() {
        int next = LicenseContext.stateSeed + 99;
        LicenseContext.stateIndex = next % 128;
        int parity = next % 2;
        OperationDispatcher operations = this.dispatcherOps;
        if (parity != 0) {
            int typeCounter = RemoteInvocationTask.stateA;
            operations.getTask(RemoteInvocationTask.class);
            throw null;
        }
        int typeCounter = RemoteInvocationTask.stateA;
        operations.getTask(RemoteInvocationTask.class);
        int step = LicenseContext.stateIndex + 13;
        LicenseContext.stateSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
    
    public final void onTransactionDataEvent() {
        // With a pending ItemLoader, a CallbackTask of kind 1 is posted on that loader's own
        // executor. Without one, the event is dropped.
        LicenseContext.stateIndex = (LicenseContext.stateSeed + 121) % 128;
        int typeCounter = ItemLoader.counterA;
        final ItemLoader itemLoader = (ItemLoader)this.dispatcherOps.getTask(ItemLoader.class);
        if (itemLoader != null) {
            CallbackTask callbackTask = new CallbackTask(itemLoader, 1);
            itemLoader.executor.post(callbackTask);
            int next = ItemLoader.counterB + 89;
            ItemLoader.counterA = next % 128;
            if (next % 2 != 0) {
                int fault = 67 / 0;
            }
            LicenseContext.stateIndex = (LicenseContext.stateSeed + 33) % 128;
        }
    }
    
    /**
     * Drops the current service's CERT_PINS hash from encryptedTransportStore, then writes every entry into
     * pendingSessionStore and removes removedKeys from it. Removals come last, so a key listed in
     * both ends up removed.
     */
    public final void applyCertificatePins(final ListPair update) {
        Object[] invokeArgs = new Object[1];
        OperationDispatcher operations = this.dispatcherOps;
        invokeArgs[0] = operations;
        String serviceId = (String) OperationDispatcher.invoke(invokeArgs, 361700682, -361700675, System.identityHashCode(operations));
        this.encryptedTransportStore.save(serviceId, HashType.CERT_PINS);
        Iterator iterator = update.firstList.iterator();
        LicenseContext.stateIndex = (LicenseContext.stateSeed + 39) % 128;
        PairStore store;
        while (true) {
            boolean hasNext = iterator.hasNext();
            store = this.pendingSessionStore;
            if (!hasNext) {
                break;
            }
            StringPair entry = (StringPair) iterator.next();
            store.put((String) OperationDispatcher.invoke(new Object[] { operations }, 361700682, -361700675, System.identityHashCode(operations)), entry.first, entry.second);
        }
        Iterator removed = update.secondList.iterator();
        LicenseContext.stateSeed = (LicenseContext.stateIndex + 91) % 128;
        while (removed.hasNext()) {
            String key = (String) removed.next();
            store.remove((String) OperationDispatcher.invoke(new Object[] { operations }, 361700682, -361700675, System.identityHashCode(operations)), key);
        }
        // After the store updates, the held ConnectionInfo's cert_pins hash is recorded only when
        // the service's stored version is at least ProtocolVersions.fallbackVersion and a
        // handshake has supplied a ConnectionInfo. A null service id is treated as the empty
        // string.
        String currentServiceId;
        if ((String) OperationDispatcher.invoke(new Object[] { operations }, 361700682, -361700675, System.identityHashCode(operations)) != null) {
            currentServiceId = (String) OperationDispatcher.invoke(new Object[] { operations }, 361700682, -361700675, System.identityHashCode(operations));
        } else {
            currentServiceId = "";
        }
        int next = LicenseContext.stateIndex + 11;
        LicenseContext.stateSeed = next % 128;
        if (next % 2 == 0) {
            ((Version) dispatch(new Object[] { this, currentServiceId }, -1060036844, 1060036844, System.identityHashCode(this))).isAtLeast(ProtocolVersions.fallbackVersion);
            throw null;
        }
        if (((Version) dispatch(new Object[] { this, currentServiceId }, -1060036844, 1060036844, System.identityHashCode(this))).isAtLeast(ProtocolVersions.fallbackVersion)) {
            int seed = LicenseContext.stateSeed;
            LicenseContext.stateIndex = (seed + 67) % 128;
            ConnectionInfo info = this.sessionStore.value;
            if (info != null) {
                seed += 113;
                LicenseContext.stateIndex = seed % 128;
                int parity = seed % 2;
                HashType hashType = HashType.CERT_PINS;
                if (parity != 0) {
                    this.updateConfigHash(hashType, currentServiceId, info.certPinsHash);
                    int fault = 2 / 0;
                } else {
                    this.updateConfigHash(hashType, currentServiceId, info.certPinsHash);
                }
                LicenseContext.stateSeed = (LicenseContext.stateIndex + 93) % 128;
            }
        }
        int typeCounter = ConfigUpdateTask.counterA;
        // Cancelling ConfigUpdateTask comes last, after both stores and the pin hash have been
        // updated.
        operations.cancelTask(ConfigUpdateTask.class);
    }
    
    public final void notifyTransportListener() {
        // Posts a DispatchTask of kind 8 for the hub's sink listener; a null sink means no
        // transport notification is sent.
        int next = LicenseContext.stateIndex + 45;
        LicenseContext.stateSeed = next % 128;
        int parity = next % 2;
        ServiceHub hub = this.sessionState;
        if (parity == 0) {
            hub.getClass();
            ServiceHub.counterB = (ServiceHub.counterA + 37) % 128;
            throw null;
        }
        hub.getClass();
        ServiceHub.counterB = (ServiceHub.counterA + 37) % 128;
        OtpListenerDispatcher listener = hub.sink;
        if (listener != null) {
            DispatchTask task = new DispatchTask(8, this, listener);
            this.dispatcher.post(task);
            LicenseContext.stateIndex = (LicenseContext.stateSeed + 13) % 128;
        }
    }
    
    public final void updateOtpConfig() {
        LicenseContext.stateSeed = (LicenseContext.stateIndex + 91) % 128;
        Object[] invokeArgs = new Object[1];
        OperationDispatcher operations = this.dispatcherOps;
        invokeArgs[0] = operations;
        String serviceId;
        // A null service id is replaced by the empty string before the version lookup, so
        // jsonAdapter is asked about "" rather than null.
        if ((String) OperationDispatcher.invoke(invokeArgs, 361700682, -361700675, System.identityHashCode(operations)) != null) {
            serviceId = (String) OperationDispatcher.invoke(new Object[] { operations }, 361700682, -361700675, System.identityHashCode(operations));
        } else {
            serviceId = "";
        }
        LicenseContext.stateIndex = (LicenseContext.stateSeed + 115) % 128;
        // OTP hashes are recorded only for services whose stored version is at least
        // ProtocolVersions.defaultVersion, and only when a handshake has left a ConnectionInfo.
        // Its otpHash may be unset when that handshake carried no otp entry.
        boolean supportsOtp = ((Version) dispatch(new Object[] { this, serviceId }, -1060036844, 1060036844, System.identityHashCode(this))).isAtLeast(ProtocolVersions.defaultVersion);
        int index = LicenseContext.stateIndex;
        LicenseContext.stateSeed = (index + 77) % 128;
        if (supportsOtp) {
            index += 47;
            LicenseContext.stateSeed = index % 128;
            ConnectionInfo info = this.sessionStore.value;
            if (info != null) {
                String otpHash = info.otpHash;
                this.updateConfigHash(HashType.OTP, serviceId, otpHash);
            }
        }
    }
    
    public final Version getProtocolVersion() {
        // Returns versionMarker, which stays 1.17 until a handshake reports another version while
        // liveEnabled is set.
        int index = LicenseContext.stateIndex;
        int next = index + 101;
        LicenseContext.stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        Version version = this.versionMarker;
        index += 65;
        LicenseContext.stateSeed = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
        return version;
    }
    
    public final void onSignup() {
        // With a pending SignupOperation, a CallbackTask of kind 5 is posted on its taskQueue;
        // otherwise the signup is dropped.
        LicenseContext.stateSeed = (LicenseContext.stateIndex + 25) % 128;
        int typeCounter = SignupOperation.counterA;
        final SignupOperation contextRecordLoader = (SignupOperation)this.dispatcherOps.getTask(SignupOperation.class);
        if (contextRecordLoader != null) {
            LicenseContext.stateIndex = (LicenseContext.stateSeed + 33) % 128;
            final CallbackTask callbackTask = new CallbackTask(contextRecordLoader, 5);
            contextRecordLoader.taskQueue.post(callbackTask);
            SignupOperation.counterB = (SignupOperation.counterA + 83) % 128;
        }
    }
    
    public final void onAuthAnswer(final AuthAnswer answer) {
        // Answers a pending AuthAnswerRequest with a ResponseEvent whose ServerInfo holds the
        // service id as host and the auth id as port. With no pending request, the answer is
        // dropped.
        int typeCounter = AuthAnswerRequest.counterA;
        OperationDispatcher operations = this.dispatcherOps;
        AuthAnswerRequest request = (AuthAnswerRequest) operations.getTask(AuthAnswerRequest.class);
        if (request != null) {
            ServerInfo info = new ServerInfo(0);
            info.port = answer.authId;
            info.host = (String) OperationDispatcher.invoke(new Object[] { operations }, 361700682, -361700675, System.identityHashCode(operations));
            operations.getEventBus().post(new ResponseEvent(request, info));
            LicenseContext.stateIndex = (LicenseContext.stateSeed + 69) % 128;
        }
        LicenseContext.stateSeed = (LicenseContext.stateIndex + 117) % 128;
    }
    
    public final void onContext(final DatabaseRecord contextRecord) {
        // Hands the context record, with the current service id, to the ContextDispatcher.
        int next = LicenseContext.stateIndex + 65;
        LicenseContext.stateSeed = next % 128;
        int parity = next % 2;
        OperationDispatcher operations = this.dispatcherOps;
        ContextDispatcher contextDispatcher = this.sessionManager;
        if (parity == 0) {
            contextDispatcher.dispatch(contextRecord, (String) OperationDispatcher.invoke(new Object[] { operations }, 361700682, -361700675, System.identityHashCode(operations)));
            throw null;
        }
        contextDispatcher.dispatch(contextRecord, (String) OperationDispatcher.invoke(new Object[] { operations }, 361700682, -361700675, System.identityHashCode(operations)));
    }
    
    public final void onAuthError(final MessageText messageText) {
        // Posts a ServiceWrapper whose ServerInfo holds the service id as host and the receipt
        // text as port. Unlike onAuthAnswer, it posts whether or not a task is pending.
        int typeCounter = AuthTask.counterA;
        Object[] invokeArgs = new Object[1];
        OperationDispatcher operations = this.dispatcherOps;
        invokeArgs[0] = operations;
        operations.getTask(AuthTask.class);
        final ServerInfo value = new ServerInfo(0);
        value.host = (String) OperationDispatcher.invoke(invokeArgs, 361700682, -361700675, System.identityHashCode(operations));
        value.port = messageText.text;
        operations.getEventBus().post(new ServiceWrapper(value));
        int next = LicenseContext.stateSeed + 27;
        LicenseContext.stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
    
    public final void onStoreCertificate(final StringTriple request) {
        StringTriple result = new StringTriple(0);
        ResultStatus error = new ResultStatus(0);
        Object[] factoryArgs = new Object[1];
        SessionRequestFactory factory = this.platformCryptoFactory;
        factoryArgs[0] = factory;
        factory.getClass();
        // Only the id and alias are echoed back; the certificate text itself is never returned.
        result.first = request.first;
        result.second = request.second;
        done: {
            stored: {
                Throwable failure;
                failed: {
                    try {
                        System.identityHashCode(factory);
                        // The certificate text is Base64-decoded and stored under the alias bytes.
                        // A false return is reported as code 5 with "csr not found".
                        if (SessionRequestFactory.create(factoryArgs).storeCertificate(request.second.getBytes(), Base64Codec.decode(2, request.third))) {
                            break stored;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    int next = SessionRequestFactory.counterB + 69;
                    SessionRequestFactory.counterA = next % 128;
                    int parity = next % 2;
                    try {
                        if (parity != 0) {
                            error.code = 5;
                        } else {
                            error.code = 5;
                        }
                        error.message = "csr not found";
                        break stored;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // An exception from creating the key store, decoding or storing gives code 1 with
                // the exception's message.
                error.code = 1;
                error.message = failure.getMessage();
                break done;
            }
            int next = SessionRequestFactory.counterB + 7;
            SessionRequestFactory.counterA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }
        // Success and both error kinds answer through a CachedRequestTask that carries the echoed
        // id and alias.
        Object[] invokeArgs = new Object[1];
        OperationDispatcher operations = this.dispatcherOps;
        invokeArgs[0] = operations;
        AsyncStep registry = (AsyncStep) OperationDispatcher.invoke(invokeArgs, 5003617, -5003615, System.identityHashCode(operations));
        CachedRequestTask task = new CachedRequestTask(operations);
        task.requestContext = result;
        task.requestState = error;
        task.initialize();
        registry.linkTo(task);
        task.run();
        LicenseContext.stateSeed = (LicenseContext.stateIndex + 81) % 128;
    }
    
    public final void updateConfigHash(final HashType hashType, final String serviceId, final String hash) {
        // Wraps the three values in a ConfigHash, saves its service id and hash type to
        // fingerprintStore, and registers the ConfigHash on that store. The hash text is not
        // passed to save directly.
        final ConfigHash configHash = new ConfigHash(hashType, serviceId, hash);
        String hashServiceId = configHash.getServiceId();
        HashType type = configHash.getHashType();
        Store2 store = this.fingerprintStore;
        store.save(hashServiceId, type);
        store.setListener(configHash);
        LicenseContext.stateSeed = (LicenseContext.stateIndex + 43) % 128;
    }
    
    public final Object values() {
        // Passes only the receiver to dispatch and returns whatever the selected branch yields.
        return dispatch(new Object[] { this }, 743812825, -743812820, System.identityHashCode(this));
    }
    
    public final void onAuth(final TransactionInfo transactionInfo) {
        // Wraps the transaction, the backup store and the service id in an Auth and posts it
        // inside a CancelEvent on the event bus.
        int typeCounter = AuthTask.counterA;
        OperationDispatcher operations = this.dispatcherOps;
        operations.getTask(AuthTask.class);
        final String e = (String) OperationDispatcher.invoke(new Object[] { operations }, 361700682, -361700675, System.identityHashCode(operations));
        StoreAccessor store = this.backupStore;
        Auth auth = new Auth(transactionInfo, store, e);
        operations.getEventBus().post(new CancelEvent(auth));
        LicenseContext.stateIndex = (LicenseContext.stateSeed + 37) % 128;
    }

    /** The name the command handler's stream calls use for values. */
    public final Object snapshot() {
        return values();
    }
}
