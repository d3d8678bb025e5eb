/*
 * Builds outgoing command messages for the session held in LicenseContext. Command builders such
 * as answerContext first call isConnected, which is true only while the session's liveEnabled
 * equals 1. They then read the negotiated Version through getContext and throw SdkException4(0)
 * when it is older than the version a command needs. The result is a Vector: JSON commands hold
 * 16384 followed by the JSON text, while disconnected calls return null or a Vector of another
 * code with the raw input. Static counters shared by every instance are stepped modulo 128 on
 * nearly every call, including inside isConnected and getContext.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;


public final class ServiceCommandHandler extends ServiceCallHandler implements ServiceListener {
    /**
     * Static counters shared by all instances and threads with no locking. Methods advance
     * callCounter and cursor by fixed positive steps modulo 128, so both stay within 0..127.
     */
    public static int rotationCounter = 1;
    public static int rotationIndex;
    public static int callCounter = 1;
    public static int cursor;
    public final LicenseContext session;
    public final SecureDataKeyHolder keyStore;
    public final MessageDispatcher encoder;
    public final SingletonFlag httpClient;
    public final DeviceInfo settings;
    /** The settings, under the name the handshake reads them. */
    public final DeviceInfo deviceInfo;
    public final SecurityCheckRunner transport;

    /**
     * Passes session to ServiceCallHandler and also keeps it here; the same DeviceInfo object is
     * stored under both settings and deviceInfo.
     */
    public ServiceCommandHandler(LicenseContext session, SecurityCheckRunner transport, MessageDispatcher encoder, SecureDataKeyHolder keyStore, SingletonFlag httpClient, DeviceInfo settings) {
        super(session);
        this.session = session;
        this.transport = transport;
        this.encoder = encoder;
        this.keyStore = keyStore;
        this.settings = settings;
        this.deviceInfo = settings;
        this.httpClient = httpClient;
    }

    // Selects one of several operations from the three keys and runs it on the arguments.
    public static Vector dispatch(Object[] args, int first, int second, int third) {
        try {
            int notFirst = ~first;
            int notSecond = ~second;
            // Example: first=1, second=0, third=0 gives notFirst=-2 and notSecond=-1. Both NOT
            // terms are 0 and the OR term is -1, so the sum is -980 + 0 + 490 + 491 = 1 and the
            // certificate status branch runs. All zeros give -490 + 490 = 0, which selects the
            // default branch.
            int selector = notFirst * 490 + ((~(first | notSecond) | ~(notSecond | third)) * 490 + ((notFirst | notSecond | ~third) * -490 + (second * -489 + first * 491)));
            Vector vector = null;
            // Selector 1 builds a store certificate status response, 2 resets the session, 3
            // builds a trust token request, and any other value builds a certificate check
            // request.
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        // Default branch: args are the handler, a ServiceDescriptor2 and a
                        // ResultStatus. When disconnected the Vector stays null and null is
                        // returned.
                        ServiceCommandHandler handler = (ServiceCommandHandler) args[0];
                        ServiceDescriptor2 payload = (ServiceDescriptor2) args[1];
                        ResultStatus resultStatus = (ResultStatus) args[2];
                        if (handler.isConnected()) {
                            int step = cursor + 75;
                            callCounter = step % 128;
                            if (step % 2 == 0) {
                                // This branch makes no protocol version check;
                                // CheckCertificateRequest builds the Vector from the current
                                // Version, the payload and the status.
                                vector = CheckCertificateRequest.buildRequest(handler.getContext(), payload, resultStatus);
                                int unused = 44 / 0;
                            } else {
                                vector = CheckCertificateRequest.buildRequest(handler.getContext(), payload, resultStatus);
                            }
                        } else {
                            int step = cursor + 113;
                            callCounter = step % 128;
                            if (step % 2 == 0) {
                                throw null;
                            }
                        }
                    } else {
                        ServiceCommandHandler handler = (ServiceCommandHandler) args[0];
                        String scope = (String) args[1];
                        int step = callCounter + 1;
                        cursor = step % 128;
                        if (step % 2 != 0) {
                            handler.isConnected();
                            throw null;
                        }
                        if (handler.isConnected()) {
                            Version context = handler.getContext();
                            Version required = ReceiptVerifier.VERSION;
                            JSONObject payload = new JSONObject();
                            try {
                                // An empty scope is left out entirely, so older protocol versions
                                // can still request a token. Only a non-empty scope needs
                                // ReceiptVerifier.VERSION.
                                if (!StringUtils.isEmpty(scope)) {
                                    if (!context.isAtLeast(ReceiptVerifier.VERSION)) {
                                        throw new SdkException4(0);
                                    }
                                    payload.put("scope", scope);
                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e.toString());
                            }
                            // The JSON command uses "trust_token" as both its type and its name,
                            // and takes its source from the negotiated Version.
                            JSONObject buildMessage = JsonResponseBuilder.buildMessage("trust_token", context.source, "trust_token", payload);
                            vector = new Vector<>();
                            vector.addElement(16384);
                            vector.addElement(buildMessage.toString());
                            cursor = (callCounter + 121) % 128;
                        } else {
                            // Unlike the other disconnected paths in dispatch, this one returns a
                            // Vector rather than null: code 12565 with an empty string.
                            vector = new Vector<>();
                            vector.addElement(12565);
                            vector.addElement("");
                        }
                    }
                } else {
                    ServiceCommandHandler handler = (ServiceCommandHandler) args[0];
                    callCounter = (cursor + 109) % 128;
                    // Branch 2 only resets the LicenseContext; the Vector stays null, so dispatch
                    // returns null.
                    handler.session.reset();
                    int step = cursor + 95;
                    callCounter = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                }
            } else {
                // Certificate status branch: args are the handler, a StringTriple (id, alias) and a
                // ResultStatus. When disconnected it returns null.
                ServiceCommandHandler handler = (ServiceCommandHandler) args[0];
                StringTriple request = (StringTriple) args[1];
                ResultStatus resultStatus = (ResultStatus) args[2];
                int step = callCounter + 107;
                cursor = step % 128;
                notConnected: {
                    if (step % 2 != 0) {
                        boolean connected = handler.isConnected();
                        int unused = 37 / 0;
                        if (!connected) {
                            break notConnected;
                        }
                    } else if (!handler.isConnected()) {
                        break notConnected;
                    }
                    Version context = handler.getContext();
                    // The version check sits outside the JSON try, so SdkException4 reaches the
                    // outer catch and is rethrown as is rather than wrapped.
                    if (!context.isAtLeast(BaseRequest2.VERSION)) {
                        throw new SdkException4(0);
                    }
                    try {
                        JSONObject payload = new JSONObject();
                        // Only the first and second values of the StringTriple are sent, as
                        // store_certificate_id and alias.
                        payload.put("store_certificate_id", request.first);
                        payload.put("alias", request.second);
                        // buildResponse also receives the ResultStatus, which the buildMessage
                        // calls in this class do not.
                        JSONObject buildResponse = JsonResponseBuilder.buildResponse("store_certificate_status", context.source, "store_certificate_status", payload,
                                resultStatus);
                        vector = new Vector<>();
                        vector.addElement(16384);
                        vector.addElement(buildResponse.toString());
                    } catch (JSONException e) {
                        throw new RuntimeException(e.toString());
                    }
                    int next = callCounter + 59;
                    cursor = next % 128;
                    if (next % 2 != 0) {
                        int unused = 28 / 0;
                    }
                    return vector;
                }
                int next = cursor + 17;
                callCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            }
            return vector;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as SdkException4 unchanged, although the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When connected, delegates to SignupRequest with the current Version. When disconnected, no
     * request is built and the caller gets code 12564 followed by the original text.
     */
    public final Vector processCommand(TextHolder textHolder) {
        cursor = (callCounter + 63) % 128;
        if (isConnected()) {
            int step = cursor + 11;
            callCounter = step % 128;
            if (step % 2 == 0) {
                SignupRequest.buildSignupVector(getContext(), textHolder);
                throw null;
            }
            return SignupRequest.buildSignupVector(getContext(), textHolder);
        }
        Vector vector = new Vector<>();
        vector.addElement(12564);
        vector.addElement(textHolder.text);
        return vector;
    }

    @Override
    public final Object timeResponse() {
        // Time is taken in whole seconds since the Unix epoch, truncated by integer division. A
        // disconnected session gets code 12594 with that value instead of a request.
        SequenceCounter sequenceCounter = new SequenceCounter(0);
        sequenceCounter.sequenceNumber = System.currentTimeMillis() / 1000L;
        if (!isConnected()) {
            Vector vector = new Vector<>();
            vector.addElement(12594);
            vector.addElement(sequenceCounter.sequenceNumber);
            return vector;
        }
        int step = callCounter + 97;
        cursor = step % 128;
        Vector vector;
        if (step % 2 != 0) {
            vector = MessageFactory.buildRequest(getContext(), sequenceCounter);
            int unused = 27 / 0;
        } else {
            vector = MessageFactory.buildRequest(getContext(), sequenceCounter);
        }
        cursor = (callCounter + 13) % 128;
        return vector;
    }

    /**
     * Returns null when disconnected. Otherwise CertPinProtocol builds the pin request from the
     * given certificates, with no protocol version check.
     */
    public final Vector handleCertificates(DedupeSet certificates) {
        if (!isConnected()) {
            return null;
        }
        int step = callCounter + 47;
        cursor = step % 128;
        int parity = step % 2;
        Version context = getContext();
        if (parity != 0) {
            CertPinProtocol.buildCertPinsRequest(context, certificates);
            throw null;
        }
        Vector vector = CertPinProtocol.buildCertPinsRequest(context, certificates);
        int next = callCounter + 125;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return vector;
    }

    /**
     * Does not call isConnected: SyncForwardHelper builds the forward sync from the current
     * Version regardless of session state.
     */
    public final Vector handleQuery(SyncRequest2 syncRequest2) {
        int step = cursor + 83;
        callCounter = step % 128;
        int parity = step % 2;
        Version context = getContext();
        if (parity == 0) {
            SyncForwardHelper.buildForwardSync(context, syncRequest2);
            throw null;
        }
        return SyncForwardHelper.buildForwardSync(context, syncRequest2);
    }

    /**
     * Reads session.getProtocolVersion() on every call; the version is not cached here.
     */
    public final Version getContext() {
        int step = cursor + 93;
        callCounter = step % 128;
        int parity = step % 2;
        Version version = this.session.getProtocolVersion();
        if (parity == 0) {
            int unused = 9 / 0;
        }
        cursor = (callCounter + 103) % 128;
        return version;
    }

    @Override
    public final boolean isConnected() {
        int step = (cursor + 119) % 128;
        callCounter = step;
        LicenseContext context = this.session;
        // isConnected also steps SdkContext.opCounter and opCursor, so even a query changes state
        // shared with SdkContext.
        int next = SdkContext.opCounter + 83;
        int position = next % 128;
        SdkContext.opCursor = position;
        if (next % 2 == 0) {
            throw null;
        }
        // Only liveEnabled == 1 counts as connected; 0 or any other value yields false.
        int status = context.liveEnabled;
        position += 79;
        SdkContext.opCounter = position % 128;
        if (position % 2 != 0) {
            throw null;
        }
        if (status == 1) {
            return true;
        }
        step += 33;
        cursor = step % 128;
        return false;
    }

    /**
     * Returns the session's holder of the last ConnectionInfo as it is.
     */
    public final SingleFieldHolder getChannel() {
        int step = (callCounter + 63) % 128;
        cursor = step;
        int counter = SdkContext.opCounter;
        LicenseContext context = this.session;
        int next = counter + 109;
        SdkContext.opCursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        step += 79;
        callCounter = step % 128;
        int parity = step % 2;
        SingleFieldHolder channel = context.sessionStore;
        if (parity == 0) {
            int unused = 34 / 0;
        }
        return channel;
    }

    /**
     * When connected, requires protocol VERSION_1_4 or later and otherwise throws SdkException4.
     * Returns null when disconnected.
     */
    public final Vector answerContext(CardState requestData, ResultStatus resultStatus) throws SdkException4 {
        if (isConnected()) {
            Version context = getContext();
            // VERSION_1_4 is checked before the try, so its SdkException4 propagates as is instead
            // of being wrapped in a RuntimeException by the catch below.
            if (!context.isAtLeast(CardSettingsState.VERSION_1_4)) {
                throw new SdkException4(0);
            }
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("context_id", requestData.label);
                // Signed data is added only when the status code is 0. From VERSION_1_6 two tokens
                // are sent, one built over headers and one over parameters, and putOpt leaves out
                // a key whose token is null. Older versions get a single headers token under
                // signed_data.
                if (resultStatus.code == 0) {
                    if (context.isAtLeast(CardSettingsState.VERSION_1_6)) {
                        jSONObject.putOpt("signed_data_handset", CardSettingsState.buildSignedToken(requestData, requestData.headers));
                        jSONObject.putOpt("signed_data_sg", CardSettingsState.buildSignedToken(requestData, requestData.parameters));
                    } else {
                        jSONObject.put("signed_data", CardSettingsState.buildSignedToken(requestData, requestData.headers));
                    }
                }
                JSONObject buildResponse = JsonResponseBuilder.buildResponse("context_answer", context.source, "context_answer", jSONObject, resultStatus);
                Vector vector = new Vector<>();
                vector.addElement(16384);
                vector.addElement(buildResponse.toString());
                cursor = (callCounter + 71) % 128;
                return vector;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        cursor = (callCounter + 113) % 128;
        return null;
    }

    /**
     * Builds a service_seed command with an empty JSON body and checks neither connection nor
     * protocol version.
     */
    public final Vector getServiceSeed() {
        Version context = getContext();
        JSONObject buildMessage = JsonResponseBuilder.buildMessage("service_seed", context.source, "service_seed", new JSONObject());
        Vector vector = new Vector<>();
        vector.addElement(16384);
        vector.addElement(buildMessage.toString());
        int i = cursor + 5;
        callCounter = i % 128;
        if (i % 2 == 0) {
            int unused = 98 / 0;
        }
        return vector;
    }

    /**
     * Returns null when disconnected; otherwise requires ProtocolVersion.version and sends
     * stringHolder.value as the payload of a t_data_event message.
     */
    public final Vector sendDataEvent(StringHolder stringHolder) throws SdkException4 {
        try {
            callCounter = (cursor + 99) % 128;
            if (isConnected()) {
                Version context = getContext();
                if (!context.isAtLeast(ProtocolVersion.version)) {
                    throw new SdkException4(0);
                }
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("payload", stringHolder.value);
                    JSONObject buildMessage = JsonResponseBuilder.buildMessage("t_data_event", context.source, "t_data_event", jSONObject);
                    Vector vector = new Vector<>();
                    vector.addElement(16384);
                    vector.addElement(buildMessage.toString());
                    return vector;
                } catch (JSONException e) {
                    throw new RuntimeException(e.toString());
                }
            }
            callCounter = (cursor + 51) % 128;
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when disconnected; otherwise requires JsonFingerprintLoader.protocolVersion and
     * sends parameterSet.name under the key "version".
     */
    public final Vector certFingerprint(ParameterSet parameterSet) {
        try {
            int step = callCounter + 79;
            cursor = step % 128;
            if (step % 2 != 0) {
                isConnected();
                throw null;
            }
            if (!isConnected()) {
                int i = cursor + 61;
                callCounter = i % 128;
                if (i % 2 == 0) {
                    int unused = 49 / 0;
                }
                return null;
            }
            Version context = getContext();
            if (!context.isAtLeast(JsonFingerprintLoader.protocolVersion)) {
                throw new SdkException4(0);
            }
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("version", parameterSet.name);
                JSONObject buildMessage = JsonResponseBuilder.buildMessage("cert_fingerprint", context.source, "cert_fingerprint", jSONObject);
                Vector vector = new Vector<>();
                vector.addElement(16384);
                vector.addElement(buildMessage.toString());
                return vector;
            } catch (JSONException e) {
                throw new RuntimeException(e.toString());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when disconnected and requires ApiVersion.VERSION. The reply carries the id and
     * alias from stringTriple2. The csr from its third field is added only when resultStatus.code
     * is 0, so a failed result reports the ids without a csr.
     */
    public final Vector generateCertificate(StringTriple2 stringTriple2, ResultStatus resultStatus) throws SdkException4 {
        try {
            int step = callCounter + 71;
            cursor = step % 128;
            if (step % 2 != 0) {
                isConnected();
                throw null;
            }
            if (!isConnected()) {
                callCounter = (cursor + 121) % 128;
                return null;
            }
            Version context = getContext();
            if (!context.isAtLeast(ApiVersion.VERSION)) {
                throw new SdkException4(0);
            }
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("create_csr_id", stringTriple2.first);
                jSONObject.put("alias", stringTriple2.second);
                if (resultStatus.code == 0) {
                    jSONObject.put("csr", stringTriple2.third);
                }
                JSONObject buildResponse = JsonResponseBuilder.buildResponse("generate_certificate", context.source, "generate_certificate", jSONObject, resultStatus);
                Vector vector = new Vector<>();
                vector.addElement(16384);
                vector.addElement(buildResponse.toString());
                return vector;
            } catch (JSONException e) {
                throw new RuntimeException(e.toString());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check runs and the original throwable is
        // thrown unchanged. Callers write throw sneakyThrow(e) only so the compiler sees the path
        // end, since the method never returns normally.
        throw (T) thrown;
    }
}
