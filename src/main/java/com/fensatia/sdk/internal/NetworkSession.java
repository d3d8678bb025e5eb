/*
 * Serves as a many-role adapter whose meaning depends on which constructor filled first and
 * second. Its roles include signing data with a Signature, forwarding request callbacks, posting
 * bytes over HTTPS through a socket factory built from given CA certificates, building push
 * session data from a TextField, and parsing one- or two-element sequences. Each method casts
 * first and second to the types its matching constructor stored, without checking kind. Calling a
 * method on an instance built for another role therefore fails with ClassCastException.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkSession implements ResponseHandler, Tagged3, app.session4.TypedValue2, Protocol.KeyManager, Marker13, auth.PinResult, Sessions.SessionSource, MarkerType2, TagInterfaceA, Transport, Requests.Request2, DataSink, SignatureAlgorithm, SessionLifecycle {
    public static int digestCounter;
    public static int digestSeed;
    public static int errorCount;
    public static int flowSeed;
    public static int flowState;
    public static int hashCounter;
    public static int hashSeed;
    public static int phaseIndex;
    public static int resetFlag;
    public static int syncCounter;
    // Control-flow counters driving the parity checks in the methods below.
    public static int spareCounter;
    public static int reserveCounter;
    public static int signSeed;
    public static int backupCounter = 1;
    public static int standbyCounter;
    public static int extraCounter = 1;
    public static int requestSeed;
    public static int requestMix = 1;
    public static int uuidMix;
    public static int textMix;
    public static int textSeed = 1;
    public static int listenSeed;
    public static int listenMix = 1;
    public static int uuidSeed = 1;
    public static int signMix = 1;
    public static int residualCounter;
    public static int postMix;
    public static int postSeed = 1;
    public static int sessionSeed;
    public static int sessionMix = 1;
    public static int leftoverCounter;
    /**
     * Records which constructor built the instance; only toString and the Vector constructor read
     * it.
     */
    public final int kind;
    /**
     * These are untyped slots whose real types depend on the constructor used.
     */
    public Object first;
    public Object second;

    public NetworkSession(int kind) {
        this.kind = kind;
    }

    /**
     * Converts the UUIDs to strings through DatabaseCodec and sorts that list in natural string
     * order before returning it.
     */
    public static ArrayList toArrayList(List list) {
        int step = uuidSeed + 53;
        uuidMix = step % 128;
        if (step % 2 != 0) {
            kotlin.collections.CollectionsKt.sort(DatabaseCodec.uuidsToStrings(list));
            throw null;
        }
        ArrayList uuidsToStrings = DatabaseCodec.uuidsToStrings(list);
        kotlin.collections.CollectionsKt.sort(uuidsToStrings);
        uuidMix = (uuidSeed + 97) % 128;
        return uuidsToStrings;
    }

    /** The UUID of each stored token, in list order (what the forward-sync digest sorts and hashes). */
    public static ArrayList toKeycodes(List tokens) {
        ArrayList uuids = new ArrayList();
        for (Object token : tokens) {
            // Casts each element to SignedToken, so any other element type fails with
            // ClassCastException.
            uuids.add(DatabaseCodec.tokenToUuid((SignedToken) token));
        }
        return uuids;
    }

    /**
     * Concatenates DatabaseCodec's byte form of each UUID in iteration order, with no separator or
     * length prefix; an empty list yields an empty array. Any failure, including a non-UUID
     * element, is rethrown unchecked through sneakyThrow.
     */
    public static byte[] serializeUuids(ArrayList uuids) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Iterator it = uuids.iterator();
            uuidSeed = (uuidMix + 39) % 128;
            while (it.hasNext()) {
                uuidMix = (uuidSeed + 29) % 128;
                byteArrayOutputStream.write(DatabaseCodec.uuidToBytes((UUID) it.next()));
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "");
            return byteArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks BiometricKeyManager.dispatch for the certificates of the key entry held by the
     * ExecutorHolder in second. It returns each certificate's encoded form as Base64 text. Any
     * exception, including a failed cast or encoding, yields an empty array instead of
     * propagating.
     */
    @Override
    public final String[] getNames() {
        try {
            Object[] args = new Object[1];
            Certificate[] certificates = (Certificate[]) BiometricKeyManager.dispatch(args, 281569651, -281569651,
                    System.identityHashCode(args[0] = ((ExecutorHolder) this.second).keyEntry));
            String[] strArr = new String[certificates.length];
            for (int i = 0; i < certificates.length; i++) {
                strArr[i] = Base64Codec.encodeToString(2, certificates[i].getEncoded());
                signMix = (signSeed + 89) % 128;
            }
            signSeed = (signMix + 15) % 128;
            return strArr;
        } catch (Exception e) {
            return new String[0];
        }
    }

    /**
     * Feeds payload to the Signature in first and returns the signature over everything fed since
     * its last sign or init. A GeneralSecurityException from update is wrapped in a plain
     * Exception and rethrown unchecked.
     */
    @Override
    public final byte[] transform(byte[] payload) {
        try {
            Signature signature = (Signature) this.first;
            signMix = (signSeed + 99) % 128;
            try {
                signature.update(payload);
            } catch (GeneralSecurityException e) {
                ExecutorHolder.flowMix = (ExecutorHolder.flowSeed + 117) % 128;
                String.valueOf(e.getMessage()).contains("Key user not authenticated");
                throw new Exception(e);
            }
            signMix = (signSeed + 71) % 128;
            return signature.sign();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards completion to the Request2 in first. When the auth's authMode is 2, it also
     * publishes a call-to-action waiting message through notifyCallToAction.
     */
    @Override
    public final void onCompleted(RequestContext context, Auth auth) {
        requestSeed = (requestMix + 79) % 128;
        Intrinsics.checkNotNullParameter(auth, "");
        ((Requests.Request2) this.first).onCompleted(context, auth);
        int step = Auth.flowSeed + 15;
        Auth.flowMix = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (auth.authMode == 2) {
            int next = requestSeed + 45;
            requestMix = next % 128;
            if (next % 2 == 0) {
                notifyCallToAction();
                throw null;
            }
            notifyCallToAction();
        }
    }

    /**
     * Checks that reply and auth are non-null, then passes all three arguments unchanged to the
     * Request2 in first.
     */
    @Override
    public final void onResponse(RequestContext context, Protocol.Reply reply, Auth auth) {
        requestMix = (requestSeed + 71) % 128;
        Intrinsics.checkNotNullParameter(reply, "");
        Intrinsics.checkNotNullParameter(auth, "");
        ((Requests.Request2) this.first).onResponse(context, reply, auth);
        int step = requestSeed + 115;
        requestMix = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Adds the whole data array to the Signature in first and ignores offset. The first
     * SignatureException is kept in second, and later writes are skipped so that readBytes can
     * report it.
     */
    @Override
    public final void writeBytes(int offset, byte[] data) {
        if (((SignatureException) this.second) == null) {
            try {
                ((Signature) this.first).update(data);
            } catch (SignatureException e) {
                this.second = e;
            }
        }
    }

    /**
     * Returns second as the notification text, the same value toString prints after text=.
     */
    @Override
    public final String describe() {
        int step = textSeed + 45;
        int next = step % 128;
        textMix = next;
        if (step % 2 != 0) {
            throw null;
        }
        next += 35;
        textSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return (String) this.second;
    }

    /**
     * Returns first as the notification type, the value toString prints after type=.
     */
    @Override
    public final String getType() {
        int step = textMix + 125;
        textSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return (String) this.first;
    }

    /**
     * Has no effect: both arguments are ignored.
     */
    @Override
    public final void setOption(boolean enabled, OptionalMarker marker) {
    }

    /**
     * Looks up the sink that the MessageRouter in second keeps for CALL_TO_ACTION. It then sends
     * that sink a SyncMessage of that type in state SYNC_WAITING.
     */
    public final void notifyCallToAction() {
        requestMix = (requestSeed + 61) % 128;
        NotificationType notificationType = NotificationType.CALL_TO_ACTION;
        SyncObserver sink = ((MessageRouter) this.second).sinkFor(notificationType);
        int step = requestSeed + 73;
        requestMix = step % 128;
        int parity = step % 2;
        SyncMessageType state = SyncMessageType.SYNC_WAITING;
        if (parity != 0) {
            TaskProcessor builder = SyncMessage.newBuilder();
            builder.setType(notificationType);
            builder.setState(state);
            SyncMessage event = (SyncMessage) builder.build();
            int next = requestMix + 117;
            requestSeed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            sink.send(event);
            requestMix = (requestSeed + 55) % 128;
            return;
        }
        TaskProcessor builder = SyncMessage.newBuilder();
        builder.setType(notificationType);
        builder.setState(state);
        SyncMessage event = (SyncMessage) builder.build();
        throw null;
    }

    /**
     * Completes the signature fed by writeBytes. A SignatureException stored during writing is
     * rethrown first, wrapped with its message; otherwise sign() runs and any failure from it is
     * wrapped the same way. Because second is never cleared, every later call fails again once an
     * update has failed.
     */
    @Override
    public final byte[] readBytes() throws SignatureWrapperException {
        if (((SignatureException) this.second) != null) {
            throw new SignatureWrapperException(((SignatureException) this.second).getMessage(), (SignatureException) this.second);
        }
        try {
            return ((Signature) this.first).sign();
        } catch (SignatureException e) {
            throw new SignatureWrapperException(e.getMessage(), e);
        }
    }

    /**
     * Only kind 2 gets a custom form: first "alert" and second "Hi" give Notify{type='alert',
     * text='Hi'}. Every other kind uses Object's default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 2: {
                String text = new StringBuilder("Notify{type='").append((String) this.first).append("', text='")
                        .append((String) this.second).append("'}").toString();
                textSeed = (textMix + 67) % 128;
                return text;
            }
            default:
                return super.toString();
        }
    }

    /**
     * Creates an Auth for the entry with this id, built from the TransactionInfo in second and a
     * kind-3 StoreAccessor over the ConnectionManager in first. It marks the Auth active and
     * registers a CancelEvent for it on that entry's dispatcher.
     */
    public final void attachAuth(String id) {
        ConnectionManager manager = (ConnectionManager) this.first;
        EntryDispatcher dispatcher = manager.entryFor(id).dispatcher();
        StoreAccessor task = new StoreAccessor(manager, 3);
        Auth auth = new Auth((TransactionInfo) this.second, task, id);
        int step = Auth.flowMix = (Auth.flowSeed + 123) % 128;
        auth.active = true;
        Auth.flowSeed = (step + 125) % 128;
        dispatcher.attachListener(new CancelEvent(auth));
        int next = listenSeed + 59;
        listenMix = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final byte[] post(String host, byte[] body) throws IOException {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://".concat(String.valueOf(host)))
                .openConnection();
        // Uses the socket factory built by the certificate-list constructor, whose trust store
        // holds only the certificates passed to it.
        connection.setSSLSocketFactory((SSLSocketFactory) this.second);
        connection.setDoOutput(true);
        // Fixed-length streaming sends a Content-Length equal to body.length, so exactly that many
        // bytes must be written.
        connection.setFixedLengthStreamingMode(body.length);
        // Redirects are not followed, so a 3xx reply ends in the non-200 IOException below.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Host", connection.getURL().getHost());
        connection.setRequestProperty("Cache-Control", "no-cache");
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        DeviceInfo info = (DeviceInfo) ((MessageDispatcher) this.first).info;
        String sdkVersion = info.getSdkVersion();
        String platformName = info.getPlatformName();
        String platformVersion = info.getPlatformVersion();
        String deviceModel = info.getDeviceModel();
        String applicationName = info.getApplicationName();
        // The User-Agent is the SDK prefix and version, then platform name, platform version and
        // device model in parentheses separated by semicolons, then the application name.
        StringBuilder builder = text.StringBuilders.builderOf("TransaktSDK/", sdkVersion, " (", platformName, "; ");
        text.StringBuilders.appendAll(builder, platformVersion, "; ", deviceModel, ") ");
        connection.setRequestProperty("User-Agent", builder.append(applicationName).toString());
        try {
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(body);
            outputStream.flush();
            // getInputStream itself throws IOException for 4xx and 5xx replies, so the explicit
            // check catches other non-200 codes such as 204 or 3xx.
            InputStream inputStream = connection.getInputStream();
            int responseCode = connection.getResponseCode();
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP response code: ".concat(String.valueOf(responseCode)));
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] chunk = new byte[1024];
            while (true) {
                // Reads in 1 KB chunks until read returns -1 or 0; an empty body yields an empty
                // array.
                int read = inputStream.read(chunk);
                if (read <= 0) {
                    return stream.toByteArray();
                }
                stream.write(chunk, 0, read);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Runs a kind-4 CallbackTask over this session on the executor in second.
     */
    public final void schedule() {
        CallbackTask call = new CallbackTask(this, 4);
        ((HandlerExecutor2) this.second).execute(call);
        int step = postSeed + 77;
        postMix = step % 128;
        if (step % 2 != 0) {
            int trap = 57 / 0;
        }
    }

    /** The name StoreAccessor uses for currentSessionData: the push registration (sender id, token, service). */
    public final PropertyBuilder getAction() {
        return currentSessionData();
    }

    /**
     * Rebuilds the push session data from the TextField in first whenever the field has content,
     * and caches the result in second. For an empty field it returns whatever second already
     * holds, such as the empty builder the TextField constructor stored.
     */
    public final PropertyBuilder currentSessionData() {
        int step = sessionSeed + 107;
        sessionMix = step % 128;
        int parity = step % 2;
        TextField field = (TextField) this.first;
        if (parity == 0) {
            boolean hasContent = field.hasContent();
            int trap = 66 / 0;
            if (hasContent) {
                this.second = buildSessionData();
                sessionMix = (sessionSeed + 35) % 128;
            }
        } else if (field.hasContent()) {
            this.second = buildSessionData();
            sessionMix = (sessionSeed + 35) % 128;
        }
        return (PropertyBuilder) this.second;
    }

    /**
     * Fills a new PropertyBuilder from the TextField in first in this order: the field's name
     * through getItemByName, its current value through PropertyBuilder.applyId, then its mode
     * through getItem. It does not store the builder; callers assign it to second.
     */
    public final PropertyBuilder buildSessionData() {
        PropertyBuilder builder = new PropertyBuilder();
        TextField field = (TextField) this.first;
        int step = TextField.flowSeed + 121;
        TextField.flowMix = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        builder.getItemByName(field.name);
        int next = TextField.flowSeed + 117;
        TextField.flowMix = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        Object[] args = {builder, field.current};
        System.identityHashCode(builder);
        PropertyBuilder.applyId(args);
        int seed = TextField.flowSeed;
        int last = seed + 5;
        TextField.flowMix = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        seed += 83;
        TextField.flowMix = seed % 128;
        builder.getItem(field.mode);
        sessionSeed = (sessionMix + 65) % 128;
        return builder;
    }

    /** Tells the auth's result listener (first) that its answer could not be sent. */
    public final void dispatchWithHeaders(ServiceDescriptor service, app.session4.ErrorCode error, Auth auth) {
        ((SentListener) this.first).onRequestFailed(service, error, auth);
    }

    /** first is the approval callback, or the secure-data callback that CallbackTask kind 4 fails. */
    public NetworkSession(Object callback, HandlerExecutor2 handlerExecutor2) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(callback, "");
        this.first = callback;
        this.second = handlerExecutor2;
    }

    /**
     * Kind 10 keeps the non-null NotificationStore in first and the non-null string in second.
     */
    public NetworkSession(NotificationStore notificationStore, ConfigHolder configHolder, NullCodec nullCodec, String str) {
        this.kind = 10;
        Intrinsics.checkNotNullParameter(notificationStore, "");
        Intrinsics.checkNotNullParameter(str, "");
        this.first = notificationStore;
        this.second = str;
    }

    /**
     * Kind 20 keeps the ConnectionManager in first and the ServiceRegistry in second, rejecting
     * null for either.
     */
    public NetworkSession(ConnectionManager connectionManager, ServiceRegistry serviceRegistry) {
        this.kind = 20;
        Intrinsics.checkNotNullParameter(connectionManager, "");
        Intrinsics.checkNotNullParameter(serviceRegistry, "");
        this.first = connectionManager;
        this.second = serviceRegistry;
    }

    /**
     * Leaves second null; with a Signature in first, this is the no-error state that writeBytes
     * and readBytes start from.
     */
    public NetworkSession(Object obj, int kind) {
        this.kind = kind;
        this.first = obj;
    }

    /**
     * Stores both values as given with no checks, so the caller's kind must match the types the
     * methods cast them to.
     */
    public NetworkSession(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 9 seeds second with data built from the field when it has content, and otherwise with
     * an empty PropertyBuilder. This gives currentSessionData a builder to return for an empty
     * field.
     */
    public NetworkSession(TextField textField, NoOpListener noOpListener) {
        this.kind = 9;
        this.first = textField;
        boolean hasContent = textField.hasContent();
        PropertyBuilder builder;
        if (hasContent) {
            builder = buildSessionData();
        } else {
            if (hasContent) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            int step = sessionSeed + 77;
            sessionMix = step % 128;
            int parity = step % 2;
            System.currentTimeMillis();
            if (parity == 0) {
                new PropertyBuilder();
                int next = sessionSeed + 61;
                sessionMix = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                throw null;
            }
            builder = new PropertyBuilder();
            int next = sessionSeed + 61;
            int mixed = next % 128;
            sessionMix = mixed;
            if (next % 2 == 0) {
                throw null;
            }
            mixed += 11;
            sessionSeed = mixed % 128;
            if (mixed % 2 != 0) {
                throw null;
            }
        }
        this.second = builder;
    }

    /**
     * Parses a decoded sequence. Kind 11 needs exactly two elements: a nested sequence parsed as
     * kind 6, then a byte array. Any other kind takes a String plus an optional second value. For
     * example, a kind-11 vector of size 3 throws "Bad sequence size: 3".
     */
    public NetworkSession(Vector vector, int kind) {
        this.kind = kind;
        int size = vector.size();
        switch (this.kind) {
            case 11:
                if (size != 2) {
                    throw new IllegalArgumentException(new StringBuilder("Bad sequence size: ").append(vector.size())
                            .toString());
                }
                this.first = new NetworkSession((Vector) vector.elementAt(0), 6);
                this.second = (byte[]) vector.elementAt(1);
                return;
            default:
                // Only sizes 1 and 2 pass, so an empty vector is rejected like an oversized one.
                if (size <= 0 || vector.size() > 2) {
                    throw new IllegalArgumentException(new StringBuilder("Bad sequence size: ").append(vector.size())
                            .toString());
                }
                this.first = (String) vector.elementAt(0);
                if (size == 2) {
                    this.second = vector.elementAt(1);
                }
                return;
        }
    }

    /**
     * Kind 17 sends request callbacks to first, and the router in second supplies the
     * call-to-action sink.
     */
    public NetworkSession(Requests.Request2 request2, MessageRouter messageRouter) {
        this.kind = 17;
        Intrinsics.checkNotNullParameter(messageRouter, "");
        this.first = request2;
        this.second = messageRouter;
    }

    public NetworkSession(OperationDispatcher operationDispatcher, Requests.Handler handler, HandlerExecutor2 handlerExecutor2) {
        this.kind = 5;
        this.first = handler;
        this.second = handlerExecutor2;
    }

    /**
     * Kind 13 builds the socket factory that post uses. Each certificate goes into an in-memory
     * KeyStore under the aliases CA0, CA1 and so on, and a TrustManagerFactory over that store
     * initialises a TLS SSLContext with no key managers. Any setup failure is wrapped in
     * RuntimeException. An empty list gives a factory that accepts no server certificate.
     */
    public NetworkSession(List list, MessageDispatcher messageDispatcher) {
        this.kind = 13;
        this.first = messageDispatcher;
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) creates an empty store, which must happen before
            // setCertificateEntry can be used.
            keyStore.load(null, null);
            for (int i = 0; i < list.size(); i++) {
                keyStore.setCertificateEntry("CA" + i, (Certificate) list.get(i));
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            this.second = sslContext.getSocketFactory();
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | KeyManagementException e) {
            throw new RuntimeException(e);
        }
    }

    public NetworkSession(HandlerExecutor2 handlerExecutor2, ByteSink byteSink, MarkerB markerB, Requests.ConnectionHandle connectionHandle) {
        this.kind = 8;
        this.first = markerB;
        this.second = connectionHandle;
    }

    public NetworkSession(NetworkSession networkSession, AppMultifactorListenerList appMultifactorListenerList, Auth auth, EntryDispatcher dispatcher, HandlerExecutor handler, HandlerExecutor2 handlerExecutor2) {
        this.kind = 14;
        this.first = appMultifactorListenerList;
        this.second = auth;
    }

    /**
     * Kind 19 pairs the Signature used by transform with the ExecutorHolder whose key entry
     * getNames reads.
     */
    public NetworkSession(ExecutorHolder executorHolder, Signature signature) {
        this.kind = 19;
        this.second = executorHolder;
        this.first = signature;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at each call site, so checked
        // exceptions pass through undeclared. The RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
