/*
 * Holds three untyped slots, primary, secondary and tertiary, whose meaning is fixed by the
 * constructor used; each method casts them back to the types it expects. Depending on its
 * construction, an instance is a header map, an IV/cipher-text/tag triple, a parsed five-part JWE,
 * a sender of sync state checks, a starter of sync tasks on a NetworkSession's two executors, or a
 * factory of per-key request handlers. startSync builds a second instance in the save-task role
 * and hands it to a DispatchTask. If a method runs on an instance built for another role, its
 * first cast or dereference fails. Most methods also advance shared static counters modulo 128.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import kotlin.jvm.internal.Intrinsics;
import events.EventSink;
import flow.FlowState;
import settings.SettingsStore;
import com.fensatia.sdk.internal.DispatchTask;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class IntegrityRequestHandler implements ItemCallback, ValueListProvider, ResultStore, MarkerType, SettingsProvider, Marker6 {
    public static int flowCounter;
    public static int flowIndex;
    public static int stateO;
    public static int stateP = 1;
    public static int headersState;
    public static int headersStep = 1;
    public static int syncSeed;
    public static int syncCounter = 1;
    public static int checkCounter;
    public static int checkToggle = 1;
    public static int startCounter;
    public final Object secondary;
    public final Object tertiary;
    /**
     * The only non-final slot, because accept replaces it with the ResultCallback it receives.
     */
    public Object primary;

    /**
     * Stores the three slots as given, with no null checks.
     */
    public IntegrityRequestHandler(Object first, Object second, Object third) {
        primary = first;
        secondary = second;
        tertiary = third;
    }

    /**
     * Only the settings store and the event sink are null-checked. The adapter may be null.
     */
    public IntegrityRequestHandler(MessageAdapter adapter, SettingsStore settings, EventSink sink) {
        Intrinsics.checkNotNullParameter(settings, "");
        Intrinsics.checkNotNullParameter(sink, "");
        this.primary = adapter;
        this.secondary = settings;
        this.tertiary = sink;
    }

    /**
     * Sender role used by sendStateCheck and sendSyncMessage. primary holds the dispatcher and
     * tertiary the listeners, and only the dispatcher is null-checked.
     */
    public IntegrityRequestHandler(OperationDispatcher dispatcher, NotificationType sender, AuthEventListener listeners) {
        Intrinsics.checkNotNullParameter(dispatcher, "");
        this.primary = dispatcher;
        this.secondary = sender;
        this.tertiary = listeners;
    }

    /**
     * The slots are rotated: the IV goes to tertiary, the cipher text to primary and the tag to
     * secondary, and ByteArrays.checkParts then validates them.
     */
    public IntegrityRequestHandler(byte[] iv, byte[] cipherText, byte[] tag) {
        this.tertiary = iv;
        this.primary = cipherText;
        this.secondary = tag;
        ByteArrays.checkParts(iv, cipherText, tag);
    }

    // Layout: 12-byte IV, cipher text, 16-byte tag.
    public IntegrityRequestHandler(byte[] packed) throws InternalSdkException {
        try {
            // For a 40-byte input the IV is bytes 0 to 11, the cipher text is 12 bytes from offset
            // 12 (40 - 28), and the tag is 16 bytes from offset 24. A null input, or a slice that
            // fails with one of the caught exceptions, becomes InternalSdkException(0).
            this.tertiary = ByteArrays.slice(packed, 0, 12);
            primary = ByteArrays.slice(packed, 12, packed.length - 28);
            secondary = ByteArrays.slice(packed, packed.length - 16, 16);
            return;
        } catch (IndexOutOfBoundsException | ArrayStoreException | NullPointerException ex) {
            throw new InternalSdkException(0);
        }
    }

    /**
     * Save-task role created by startSync: dispatcher in primary, broker in secondary, writer in
     * tertiary. The executor argument is not stored.
     */
    public IntegrityRequestHandler(HandlerExecutor2 executor, AppPinMultiListenerList dispatcher, MarkerB broker, TokenWriter writer) {
        this.secondary = broker;
        this.primary = dispatcher;
        this.tertiary = writer;
    }

    // Parses a compact JWE: header, encrypted key, IV, cipher text and tag.
    public IntegrityRequestHandler(String token) throws InvalidEncodingException, MalformedTokenException {
        // split takes a regex, so the dot is escaped. split also drops trailing empty strings, so
        // a token such as a.b.c.d. yields four parts and is rejected.
        String[] parts = token.split("\\.");
        if (parts.length != 5) {
            throw new MalformedTokenException(new StringBuilder("JWE must have 5 parts, ").append(parts.length).append(" found").toString());
        }
        try {
            // The header is turned into a String using the platform default charset. The encrypted
            // key stays as raw bytes in secondary.
            primary = new String(Base64Codec.decode(10, parts[0]));
            secondary = Base64Codec.decode(10, parts[1]);
            byte[] iv = Base64Codec.decode(10, parts[2]);
            byte[] cipherText = Base64Codec.decode(10, parts[3]);
            byte[] tag = Base64Codec.decode(10, parts[4]);
            // The IV, cipher text and tag go into a nested instance built by the three-array
            // constructor, and that instance is stored in tertiary.
            this.tertiary = new IntegrityRequestHandler(iv, cipherText, tag);
            return;
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException while decoding any of the five parts becomes
            // InvalidEncodingException(0).
            throw new InvalidEncodingException(0);
        }
    }

    /**
     * Provider role. values() iterates the map in primary. tertiary starts as an empty HashMap
     * that getHeaders and putHeader share.
     */
    public IntegrityRequestHandler(HashMap entries, Context context) {
        this.primary = entries;
        tertiary = new HashMap<>();
        this.secondary = context;
    }

    /**
     * Sync-start role used by startSync: session in primary, registry in secondary, dispatcher in
     * tertiary. The config argument is not stored.
     */
    public IntegrityRequestHandler(NetworkSession session, ServiceRegistry registry, EntryDispatcher config, AppPinMultiListenerList dispatcher) {
        this.primary = session;
        this.secondary = registry;
        this.tertiary = dispatcher;
    }

    /**
     * Play-services role used by accept. primary stays null until accept sets it. The two
     * TaskResultListener objects are not kept in any field.
     */
    public IntegrityRequestHandler(ModeDispatcher config, Context context, SingletonFlag flag) {
        new TaskResultListener(this);
        new TaskResultListener(this);
        this.secondary = context;
        this.tertiary = flag;
    }

    @Override
    public HashMap getHeaders() {
        int step = headersStep + 31;
        int next = step % 128;
        headersState = next;
        int branch = step % 2;
        // Returns the tertiary map itself, not a copy, so a caller's changes show up in later
        // putHeader and getHeaders calls.
        HashMap headers = (HashMap) this.tertiary;
        if (branch != 0) {
            int trap = 83 / 0;
        }
        next += 125;
        headersStep = next % 128;
        return headers;
    }

    @Override
    public void putHeader(String headerName, StateHolder headerValue) {
        int step = headersState + 81;
        headersStep = step % 128;
        int branch = step % 2;
        HashMap headers = (HashMap) this.tertiary;
        if (branch == 0) {
            headers.put(headerName, headerValue);
            int trap = 23 / 0;
        } else {
            // A second put under the same header name replaces the earlier value.
            headers.put(headerName, headerValue);
        }
    }

    /**
     * Parses the payload as a KeyValueMessage and caches it in the TordaNixProtoCache held in
     * tertiary. It then opens the peer's service through the StoreAccessor in secondary and queues
     * a SwitchingTaskRunnable with the message and the service on the session's second executor.
     */
    public void dispatchPayload(String peerId, byte[] payload) {
        Intrinsics.checkNotNullParameter(payload, "");
        Intrinsics.checkNotNullParameter(peerId, "");
        KeyValueMessage.parseToggle = (KeyValueMessage.parseCounter + 71) % 128;
        // A parse failure propagates from here, before the cache is touched.
        KeyValueMessage message = (KeyValueMessage) Message2.parseFrom(KeyValueMessage.defaultInstance, payload);
        KeyValueMessage.parseCounter = (KeyValueMessage.parseToggle + 15) % 128;
        TordaNixProtoCache holder = (TordaNixProtoCache) this.tertiary;
        int step = TordaNixProtoCache.sCount + 25;
        TordaNixProtoCache.sSeed = step % 128;
        int branch = step % 2;
        // Each call overwrites the cached message, so the last payload parsed wins.
        holder.tordaNix = message;
        if (branch == 0) {
            throw null;
        }
        ServiceDescriptor service = ((StoreAccessor) secondary).openService(peerId);
        ChallengeData challengeData = new ChallengeData(message, service);
        NetworkSession session = (NetworkSession) this.primary;
        Runnable task = new app.dispatch.SwitchingTaskRunnable(8, session, service, challengeData);
        ((HandlerExecutor2) session.second).attachTask(task);
    }

    /**
     * Acts only while the SyncStatusChecker in tertiary reports a sync in progress. It computes
     * the digest from the NetworkSession in primary and sends it through the sender-role instance
     * in secondary. Otherwise it only advances counters.
     */
    public void notifyPeer() {
        if (((SyncStatusChecker) tertiary).isSyncingNow()) {
            int step = checkCounter + 7;
            checkToggle = step % 128;
            int branch = step % 2;
            IntegrityRequestHandler sender = (IntegrityRequestHandler) this.secondary;
            if (branch == 0) {
                sender.sendStateCheck(computeDigest());
                throw null;
            }
            sender.sendStateCheck(computeDigest());
        }
        int step = checkCounter + 125;
        checkToggle = step % 128;
        if (step % 2 == 0) {
            int trap = 34 / 0;
        }
    }

    /**
     * Builds a SyncMessage whose unknownFields2 holds the state hash, then gives the builder the
     * message type and the NotificationType in secondary. The built message is serialized,
     * Base64-encoded and wrapped as text in a SyncRequest2.
     */
    public SyncRequest2 createStateCheckRequest(ByteString stateHash, SyncMessageType messageType) {
        TaskProcessor builder = SyncMessage.newBuilder();
        TaskProcessor.pollSeed = (TaskProcessor.pollIndex + 41) % 128;
        builder.copyOnWrite();
        SyncMessage message = (SyncMessage) builder.working;
        message.getClass();
        int step = SyncMessage.hashCounter + 101;
        int next = step % 128;
        SyncMessage.hashToggle = next;
        if (step % 2 == 0) {
            int trap = 56 / 0;
        }
        message.unknownFields2 = stateHash;
        next += 39;
        SyncMessage.hashCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 31 / 0;
        }
        int typeStep = TaskProcessor.pollSeed + 119;
        TaskProcessor.pollIndex = typeStep % 128;
        if (typeStep % 2 != 0) {
            int trap = 9 / 0;
        }
        builder.handleEvent(messageType);
        builder.applyConfig((NotificationType) this.secondary);
        String syncMsgBase64 = Base64Codec.encodeToString(10, ((SyncMessage) builder.build()).toByteArray());
        SyncRequest2 session = new SyncRequest2(syncMsgBase64);
        ListOps.sortToggle = (ListOps.sortCounter + 7) % 128;
        return session;
    }

    /** The name ConnectionManager.sendAuth uses for startSync: a deferrable auth's answer. */
    public void handle(Auth auth, NetworkSession serverOptions) {
        startSync(auth, serverOptions);
    }

    /**
     * Builds a TokenWriter over the session's second executor, the registry's transport service,
     * and a ByteSink made from the registry clock and the auth. It wraps this in a save-task
     * instance of this class, which a DispatchTask then runs on the session's first executor.
     */
    public void startSync(Auth auth, NetworkSession serverOptions) {
        ServiceRegistry registry = (ServiceRegistry) this.secondary;
        MarkerB broker = registry.getTransportService();
        SessionFactory.prepare();
        HttpConnection connection = new HttpConnection(9);
        ByteSink request = new ByteSink(registry.getClockService(), auth);
        NetworkSession session = (NetworkSession) this.primary;
        int step = NetworkSession.syncCounter + 35;
        int next = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        HandlerExecutor networkTaskExecutor = (HandlerExecutor) session.second;
        TokenWriter tokenWriter = new TokenWriter(networkTaskExecutor, request, broker, connection, serverOptions);
        next += 93;
        int stored = NetworkSession.syncCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if ((stored + 1) % 2 == 0) {
            throw null;
        }
        HandlerExecutor2 saveTaskExecutor = (HandlerExecutor2) session.first;
        AppPinMultiListenerList dispatcher = (AppPinMultiListenerList) this.tertiary;
        IntegrityRequestHandler handler = new IntegrityRequestHandler(saveTaskExecutor, dispatcher, broker, tokenWriter);
        if ((startCounter + 99) % 2 == 0) {
            auth.getSettings().isEnabled();
            throw null;
        }
        // With the auth's settings disabled, the peer id comes from Auth.dispatch and is looked up
        // in the transport service cast to SqlTokenStore, and DispatchTask variant 14 is queued.
        if (!auth.getSettings().isEnabled()) {
            String peerId = (String) Auth.dispatch(new Object[]{auth}, -1753840820, 1753840824, System.identityHashCode(auth));
            String peerName = ((SqlTokenStore) broker).findByKey(peerId).senderId;
            HttpConnection callback = new HttpConnection(11);
            saveTaskExecutor.attachTask(new DispatchTask(14, handler, callback));
            startCounter = ((startCounter + 31) % 128 + 91) % 128;
        } else {
            int flowStep = FlowState.guardToggle + 35;
            int flowNext = flowStep % 128;
            FlowState.guardCounter = flowNext;
            if (flowStep % 2 != 0) {
                int trap = 94 / 0;
            }
            flowNext += 103;
            FlowState.guardToggle = flowNext % 128;
            if (flowNext % 2 == 0) {
                throw null;
            }
            // With settings enabled, no lookup takes place and DispatchTask variant 15 is queued
            // instead.
            HttpConnection callback = new HttpConnection(8);
            saveTaskExecutor.attachTask(new DispatchTask(15, handler, callback));
        }
        syncCounter = (IntegrityRequestHandler.syncSeed + 61) % 128;
    }

    /**
     * Loads all UUIDs from the MessageSender in the first slot of the session's second slot. It
     * converts them to keycodes, passes them through ListOps.sort, serializes them, and hashes the
     * bytes with the MessageDigest kept in the same store. The hash is returned in a
     * SyncStateMessage built from the default instance.
     */
    public SyncStateMessage computeDigest() {
        checkToggle = (checkCounter + 101) % 128;
        NetworkSession session = (NetworkSession) this.primary;
        NetworkSession.digestCounter = (NetworkSession.digestSeed + 89) % 128;
        NetworkSession store = (NetworkSession) session.second;
        int step = NetworkSession.hashSeed + 1;
        NetworkSession.hashCounter = step % 128;
        int branch = step % 2;
        MessageDigest messageDigest = (MessageDigest) store.second;
        MessageSender uuids = (MessageSender) store.first;
        byte[] digest;
        if (branch != 0) {
            digest = messageDigest.digest(NetworkSession.serializeUuids(ListOps.sort(NetworkSession.toKeycodes(uuids.loadAll()))));
            Intrinsics.checkNotNullExpressionValue(digest, "");
            int trap = 26 / 0;
        } else {
            // MessageDigest.digest completes the hash and resets the digest, so the next call on
            // the same store starts from a clean state.
            digest = messageDigest.digest(NetworkSession.serializeUuids(ListOps.sort(NetworkSession.toKeycodes(uuids.loadAll()))));
            Intrinsics.checkNotNullExpressionValue(digest, "");
        }
        NetworkSession.hashSeed = (NetworkSession.hashCounter + 125) % 128;
        ByteString digestBytes = ByteString.copyFrom(digest);
        NetworkSession.digestCounter = (NetworkSession.digestSeed + 101) % 128;
        System.currentTimeMillis();
        int buildStep = SyncStateMessage.buildCounter + 61;
        SyncStateMessage.buildToggle = buildStep % 128;
        int buildBranch = buildStep % 2;
        Message2 defaults = SyncStateMessage.DEFAULT_INSTANCE;
        if (buildBranch != 0) {
            SyncStateBuilder builder = (SyncStateBuilder) defaults.toBuilder();
            throw null;
        }
        MessageBuilder builder = (SyncStateBuilder) defaults.toBuilder();
        int setStep = SyncStateBuilder.setCounter + 9;
        SyncStateBuilder.setToggle = setStep % 128;
        if (setStep % 2 == 0) {
            builder.copyOnWrite();
            ((SyncStateMessage) builder.working).setBytes(digestBytes);
            int trap = 43 / 0;
        } else {
            builder.copyOnWrite();
            ((SyncStateMessage) builder.working).setBytes(digestBytes);
        }
        int doneStep = SyncStateBuilder.setToggle + 125;
        SyncStateBuilder.setCounter = doneStep % 128;
        if (doneStep % 2 != 0) {
            int trap = 83 / 0;
        }
        SyncStateMessage state = (SyncStateMessage) builder.build();
        checkCounter = (checkToggle + 35) % 128;
        return state;
    }

    /**
     * Records parent in primary, then checks Google Play services for the context in secondary
     * against the library's own version code. A result of 0 (ConnectionResult.SUCCESS) resets the
     * SingletonFlag and sets count 4. Any other result sets count 2 and leaves the flag alone.
     */
    @Override
    public void accept(ResultCallback parent) {
        this.primary = parent;
        GoogleApiAvailabilityLight checker = GoogleApiAvailabilityLight.getInstance();
        int requiredVersion = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        if (checker.isGooglePlayServicesAvailable((Context) this.secondary, requiredVersion) == 0) {
            ((SingletonFlag) tertiary).reset();
            parent.setCount(4);
            return;
        }
        parent.setCount(2);
    }

    /**
     * Wraps the serialized state as a STATE_CHECK_REQUEST. A SyncForwarder is built from the
     * dispatcher in primary and the listeners in tertiary, linked to the AsyncStep that
     * OperationDispatcher.dispatch returns, and run at once on the calling thread.
     */
    public void sendStateCheck(SyncStateMessage request) {
        SyncRequest2 authSession = createStateCheckRequest(request.toByteString(), SyncMessageType.STATE_CHECK_REQUEST);
        AuthEventListener listeners = (AuthEventListener) this.tertiary;
        Object[] args = new Object[1];
        OperationDispatcher dispatcher = (OperationDispatcher) this.primary;
        args[0] = dispatcher;
        TimeoutTask task = new SyncForwarder(dispatcher, authSession, listeners);
        // getClass throws a NullPointerException here if primary is null.
        dispatcher.getClass();
        ((AsyncStep) OperationDispatcher.dispatch(args, 5003617, -5003615, System.identityHashCode(dispatcher))).linkTo(task);
        task.run();
    }

    /**
     * Sends the message as it stands, wrapped like a state check, through a SyncForwarder linked
     * to the dispatcher's step (the route's outgoing side).
     */
    public void sendSyncMessage(SyncMessage message) {
        // Unlike sendStateCheck, no new SyncMessage is built around the message. Its own bytes are
        // Base64-encoded into the request.
        SyncRequest2 request = new SyncRequest2(Base64Codec.encodeToString(10, message.toByteArray()));
        AuthEventListener listeners = (AuthEventListener) this.tertiary;
        OperationDispatcher dispatcher = (OperationDispatcher) this.primary;
        TimeoutTask task = new SyncForwarder(dispatcher, request, listeners);
        ((AsyncStep) OperationDispatcher.dispatch(new Object[]{dispatcher}, 5003617, -5003615, System.identityHashCode(dispatcher))).linkTo(task);
        task.run();
    }

    /**
     * Produces one handler per key of the map in primary, in the map's iteration order, which
     * HashMap does not define. An empty map gives an empty list.
     */
    @Override
    public ArrayList values() {
        ArrayList entries = new ArrayList<>();
        Map source = (HashMap) this.primary;
        Iterator iterator = source.keySet().iterator();
        headersState = (headersStep + 105) % 128;
        while (iterator.hasNext()) {
            headersStep = (headersState + 71) % 128;
            String key = (String) iterator.next();
            // Every key other than device_integrity gets a StaticRequestHandler named after the
            // key.
            if (!key.equals("device_integrity")) {
                entries.add(new StaticRequestHandler(key));
                continue;
            }
            SecurityCheckRunner realityCheck = new SecurityCheckRunner();
            // The device_integrity value is cast to Map and passed, with a new SecurityCheckRunner
            // and the context in secondary, to an AttestationSubmitter.
            entries.add(new AttestationSubmitter(realityCheck, (Map) source.get(key), (Context) secondary));
        }
        return entries;
    }
}
