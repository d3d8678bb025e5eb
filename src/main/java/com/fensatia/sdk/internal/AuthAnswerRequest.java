/*
 * Builds the message that answers an auth question: a fixed-layout Vector when the session is not
 * connected, or a JSON "auth_answer" message whose signed_data is a JWT signed with a client
 * certificate. buildError reads the dialog state from Auth (text boxes, the chosen action button,
 * footnote, pending and session flags) and records any failure in the shared ResultStatus. That
 * status later decides whether the answer and signature are included. cancelChain hands the error
 * to the dispatcher before the base class cancels.
 */
package com.fensatia.sdk.internal;

import app.session4.HintedField;
import app.session4.ErrorCode;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the answer to an auth request. Unless an error has been recorded, the answer is wrapped
 * together with the original question's data into a signed JWT and sent to the server.
 */
public final class AuthAnswerRequest extends BaseTask {
    public static int counterA;
    public static int indexA;
    public static int seedA;

    // Dependencies.
    @NonNull public final DeviceInfo deviceInfo;
    @NonNull public final Auth authInfo;
    @NonNull public final ResultStatus stateHolder;
    @NonNull public final ContextHolder keyProvider;
    @NonNull public final SessionRequestFactory keyManager;
    @NonNull public final NetworkSession config;
    @NonNull public final HandlerExecutor2 dispatcher;

    public AuthAnswerRequest(
            @NonNull final OperationDispatcher client,
            @NonNull final NetworkSession config,
            @NonNull final Auth authInfo,
            @NonNull final ResultStatus stateHolder,
            @NonNull final ContextHolder keyProvider,
            @NonNull final SessionRequestFactory keyManager,
            @NonNull final HandlerExecutor2 dispatcher,
            @NonNull final DeviceInfo deviceInfo) {

        super(client);

        this.config = config;
        this.authInfo = authInfo;
        this.stateHolder = stateHolder;
        this.keyProvider = keyProvider;
        this.keyManager = keyManager;
        this.dispatcher = dispatcher;
        this.deviceInfo = deviceInfo;

        addListener(new ReadyCallback(this, 1));
    }

    @Override
    public final void cancelChain(@NonNull final ErrorCode error) {
        // The error is queued on the dispatcher first, and the base chain is cancelled afterwards.
        final DispatchTask dispatchTask = new DispatchTask(0, this, error);
        dispatcher.execute(dispatchTask);
        super.cancelChain(error);
    }

    @Override
    public final Object buildResult() {
        return AuthAnswerRequest.class;
    }

    @Override
    public final Object buildError() {

        // The auth id is read outside the error check, so both the offline Vector and the JSON
        // data carry it.
        final String authId = authInfo.getId();

        String confirmationText = null;
        String[] textFields = null;
        byte[] response = null;

        String certificateId = null;

        // Signs the JWT built below.
        CipherTransform signer = null;

        ConnectionInfo2 userAnswer = null;
        MultifactorPrompt target = null;
        String answerType = null;

        // If there's no general error, process the dialog and its answer.
        if (stateHolder.code == 0) {

            // One slot per text box; the loop below copies each box's text in order, so index i of
            // text_fields matches box i.
            textFields = new String[authInfo.getTextBoxes().size()];
            final ActionButton buttonInfo = authInfo.getCurrentActionButton();
            final String buttonId;
            final String validationCode;

            // Without a current action button there is neither a reply label nor a PIN; with one,
            // the PIN text is taken only when isPinRequired is true.
            if (buttonInfo != null) {
                buttonId = buttonInfo.getLabel();
                if (buttonInfo.isPinRequired()) {
                    validationCode = buttonInfo.getValidationMessage();
                } else {
                    validationCode = null;
                }
            } else {
                buttonId = null;
                validationCode = null;
            }

            for (int i = 0; i < textFields.length; i++) {
                textFields[i] = ((HintedField) authInfo.getTextBoxes().get(i)).getText();
            }

            if (validationCode != null) {
                try {
                    // The PIN bytes go through the connection's cipherBlock with true. A failure
                    // sets status code 1 and its message, which later drops the answer and
                    // signed_data from the JSON, while the code below still runs.
                    response =
                            ((CryptoEngine) client.getSettings().connection)
                                    .companyInfo
                                    .cipherBlock(true, validationCode.getBytes());
                } catch (Exception e) {
                    stateHolder.code = 1;
                    stateHolder.message = "" + e.getMessage();
                }
            }
            confirmationText = buttonId;

            final String what = authInfo.footnote;
            // An empty footnote selects the default certificate from keyProvider with transform
            // mode 0. Otherwise the footnote's bytes look up both the key material and the
            // certificate bytes in the key store, and the signer uses mode 1.
            if (StringUtils.isEmpty(what)) {
                final X509CertificateParser certificateInfo = keyProvider.getCertificate();
                certificateId = certificateInfo.certificateId;
                signer = new CipherTransform(certificateInfo, 0);
            } else {
                try {
                    final KeyStore2 keyStore = keyManager.getKeyStore();
                    final RsaKey clientCert = keyStore.getKeyMaterial(what.getBytes());
                    final byte[] certificate = keyStore.getCertificateBytes(what.getBytes());
                    final X509CertificateParser certificateInfo =
                            new X509CertificateParser(
                                    new ByteArrayInputStream(certificate), false, clientCert, null);
                    certificateId = certificateInfo.certificateId;
                    signer = new CipherTransform(certificateInfo, 1);
                } catch (Exception e) {
                    // On a key-store or parsing failure signer stays null and code becomes 1, and
                    // the answer section that calls signPayload is built only while code is 0.
                    stateHolder.code = 1;
                    stateHolder.message = "" + e.getMessage();
                    signer = null;
                }
            }

            // See if this is a pending authentication
            if (authInfo.isPending()) {
                // A pending authentication adds fingerprint data. isConnected takes isSecure(),
                // isSecure and serverCert come from the response, and sessionId joins manufacturer
                // and model with a space, e.g. "Maker Model1".
                userAnswer = new ConnectionInfo2(0);

                userAnswer.isConnected = authInfo.isSecure();
                userAnswer.isSecure = authInfo.getResponse().property;
                userAnswer.serverCert = (SignatureAlgorithm) authInfo.getResponse().target;

                userAnswer.sessionId =
                        deviceInfo.getManufacturer()
                                + ' '
                                + deviceInfo.getModel();
            }

            if (authInfo.hasChildAction()) {
                throw null;
            }

            // A non-null session only marks that an app_multifactor entry is wanted; the prompt
            // object itself is only null-checked later.
            final NetworkSession dialogState = authInfo.session;
            if (dialogState != null) {
                target = new MultifactorPrompt(0);
            }

            // kind holds the question's JSON text, which is parsed below for jwt_header and data.
            answerType =
                    authInfo.kind;

        }

        // Local copy of the base task's session, used for both the connectivity check and the
        // version.
        final ServiceCommandHandler session = this.session;
        Vector message = null;

        if (!session.isConnected()) {
            message = new Vector();
            // Offline layout, read by position: 12581, auth id, 30000, reply label, text array,
            // two empty byte arrays, 0. Reply and texts stay null when an error was already
            // recorded.
            message.addElement(12581);
            message.addElement(authId);
            message.addElement(30000);
            message.addElement(confirmationText);
            message.addElement(textFields);
            message.addElement(new byte[0]);
            message.addElement(new byte[0]);
            message.addElement(0);
        } else {
            // version.source is the second argument to JsonResponseBuilder.buildResponse below.
            final Version version = session.getContext();

            final int defaultFlags = JwtResponseBuilder.DEFAULT_FLAGS;
            try {
                // data always holds auth_id. Answer content and signed_data are added only when no
                // error is recorded, so a failure yields just auth_id plus the status passed to
                // buildResponse.
                final JSONObject data = new JSONObject().put("auth_id", authId);

                if (stateHolder.code == 0) {
                    final JSONArray inputs = new JSONArray();
                    for (String field : textFields) inputs.put(field);
                    final JSONObject answer = new JSONObject();
                    // The pin key is added only for a non-empty cipher result, so a button that
                    // needs no PIN sends no pin.
                    if (response != null && response.length != 0)
                        answer.put(
                                "pin",
                                DatabaseCodec.decompressToString(Base64Codec.encode(response)));
                    answer.put("subject_reply", confirmationText);
                    answer.put("text_fields", inputs);

                    final JSONObject multifactor = new JSONObject();
                    if (userAnswer != null) {
                        // multifactor_context goes on data, outside the signed JWT, while the
                        // fingerprint below goes inside the signed answer.
                        final SignatureAlgorithm serverCert = userAnswer.serverCert;
                        if (serverCert != null) {
                            final JSONObject multifactorContext = new JSONObject();
                            final String[] certificates = serverCert.getCertificates();
                            final JSONArray certs = new JSONArray();
                            for (String aCert : certificates) {
                                certs.put(
                                        aCert);
                            }
                            multifactorContext.put("certificates", certs);

                            final JSONObject ctx = new JSONObject();
                            ctx.put("android_fingerprint", multifactorContext);
                            data.put("multifactor_context", ctx);
                        }

                        final JSONObject fingerprint =
                                JwtResponseBuilder.buildResponse(
                                        certificateId,
                                        authId,
                                        userAnswer);
                        multifactor.put("android_fingerprint", fingerprint);
                    }
                    if (target != null) {
                        final JSONObject multifactorResponse = new JSONObject();
                        // org.json does not keep a key whose value is null, so app_multifactor is
                        // sent as an empty object.
                        multifactorResponse.putOpt(
                                "response",
                                null);
                        multifactorResponse.put(
                                "result",
                                null);
                        multifactor.put("app_multifactor", multifactorResponse);
                    }

                    // multifactor is attached only when at least one of its two entries was added.
                    if (target != null || userAnswer != null) {
                        answer.put("multifactor", multifactor);
                    }

                    // The answer is wrapped in the payload together with the question's data.
                    final JSONObject restrictedData = new JSONObject();
                    restrictedData.put("auth_attributes", answer);

                    // answerType must parse as a JSON object holding a jwt_header object and a
                    // data value; otherwise the JSONException is caught below and rethrown as a
                    // RuntimeException.
                    final JSONObject decoded = new JSONObject(answerType);
                    final JSONObject jwtHeader = decoded.getJSONObject("jwt_header");
                    // kid is the id of the certificate whose signer is used below, so the header
                    // and the signature name the same certificate.
                    jwtHeader.put("kid", certificateId);
                    final String jsonHeader =
                            jwtHeader.toString();
                    // Header and body are each serialised, encoded by Base64Codec.encode and
                    // turned into strings by the same call before both go to signPayload with the
                    // signer.
                    final String encJwtHeader =
                            DatabaseCodec.decompressToString(
                                    Base64Codec.encode(jsonHeader.getBytes()));

                    // The claims carry the question's "data" object and the answer.
                    final JSONObject claims = new JSONObject();
                    claims.put("data", decoded.get("data"));

                    claims.put("answer", restrictedData);
                    final String jsonBody =
                            claims.toString();
                    final String encJwtBody =
                            DatabaseCodec.decompressToString(
                                    Base64Codec.encode(jsonBody.getBytes()));

                    final String encResponse =
                            JwtResponseBuilder.signPayload(encJwtHeader, encJwtBody, signer);
                    data.put("signed_data", encResponse);
                }

                final JSONObject message2 =
                        JsonResponseBuilder.buildResponse(
                                        "auth_answer",
                                        version.source,
                                        "auth_answer",
                                        data,
                                        stateHolder);

                // Connected layout: message code 16384 followed by the JSON text.
                final Vector handler = new Vector();
                handler.addElement(16384);
                handler.addElement(message2.toString());
                message = handler;
            } catch (Exception logOnly) {
                // Any JSON or signing failure escapes as an unchecked RuntimeException wrapping
                // the cause instead of returning a null message.
                throw new RuntimeException(logOnly);
            }
        }

        return message;
    }

    @NonNull
    public final String getAuthId() {
        // Reads the id from the auth info on each call rather than storing it.
        return authInfo.getId();
    }

    @NonNull
    public final String getTransactionId() {
        // Delegates to the client on each call.
        return client.getTransactionId();
    }
}
