/*
 * Runs one callback chosen by taskType, casting payload and target to the types that case expects.
 * Several cases forward an error or result to a listener, then log the operation name with onError
 * or onSuccess. Case 4 generates and stores an RSA key pair and releases a latch. Case 16 stores
 * certificates for a Signature, then either reports the failure or submits a SignatureTask. Case
 * 17 and the default case install a ChallengeVerifier as the service response before enqueueing a
 * ConnectionConfig.
 */
package com.fensatia.sdk.internal;

import android.os.Handler;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.concurrent.CountDownLatch;

public final class DispatchTask implements Runnable {
    public static int otpSeed;
    public static int otpState = 1;
    public static int errorSeed;
    public static int errorState = 1;
    public static int signupSeed;
    public static int signupState = 1;
    public static int unregisterSeed;
    public static int unregisterState = 1;
    public static int signatureSeed;
    public static int signatureState = 1;
    /**
     * Selects the branch in run. The values 0 to 17 have their own cases, and any other value,
     * negative or larger, is handled as a SignatureTask completion.
     */
    public final int taskType;
    /**
     * payload and target are cast differently in each case, so the pair must match the chosen case
     * or run throws ClassCastException.
     */
    public final Object payload;
    public final Object target;

    public DispatchTask(int taskType, Object payload, Object target) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // Reports the error in target through the request's config, with a descriptor of
                // its client and its auth info, then logs it under sendAuthAnswer.
                AuthAnswerRequest answerRequest = (AuthAnswerRequest) payload;
                answerRequest.config.dispatchWithHeaders(new ServiceDescriptor(answerRequest.client), (app.session4.ErrorCode) target, answerRequest.authInfo);
                SdkLogger.logWithTag(3, ((app.session4.ErrorCode) target).message, "sendAuthAnswer", "onError");
                return;
            case 1:
                ItemLoader loader = (ItemLoader) payload;
                Callbacks.ItemObserver observer = loader.callback2;
                // callback2 may be null. The error is logged either way, and the observer gets
                // only onReady, not the error itself.
                if (observer != null) {
                    observer.onReady();
                }
                SdkLogger.logWithTag(3, ((app.session4.ErrorCode) target).message, "tData", "onError");
                return;
            case 2:
                ((OtpContext) payload).handle.onError((app.session4.ErrorCode) target);
                SdkLogger.logWithTag(3, ((app.session4.ErrorCode) target).message, "getOtp", "onError");
                return;
            case 3:
                ((Callbacks.StateObserver) ((DeviceBinding) payload).extra).onSecureData((app.rating.TordaNixProcessor) target);
                SdkLogger.logMessage("getSecureData", "onSuccess");
                return;
            case 4:
                // countDown runs on success and on each caught failure, so a thread waiting on
                // keyReady is released in both cases. A failure is logged and then rethrown
                // wrapped in a RuntimeException.
                SecureDataKeyHolder keyHolder = (SecureDataKeyHolder) payload;
                CountDownLatch countDownLatch = keyHolder.keyReady;
                try {
                    // keyPair is assigned before writeKeyPair, so it stays set even when writing
                    // it fails.
                    keyHolder.keyPair = ((RsaKeys) target).generateKeyPair();
                    keyHolder.writeKeyPair(keyHolder.keyPair);
                    countDownLatch.countDown();
                    return;
                } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | IOException | SdkException e) {
                    countDownLatch.countDown();
                    SdkLogger.logEvent(6, "Cannot generate rsa key");
                    throw new RuntimeException(e);
                }
            case 5:
                otpState = (otpSeed + 99) % 128;
                ((OtpContext) payload).handle.onSuccess((app.session4.Valued) target);
                SdkLogger.logMessage("getOtp", "onSuccess");
                otpSeed = (otpState + 113) % 128;
                return;
            case 6:
                // The session's second element is the Auth given to dispatch to obtain a
                // SettingsState. That state and the HttpConnection in target go to the listener
                // list held as the session's first element.
                Object[] sessionArgs = new Object[1];
                NetworkSession session = (NetworkSession) payload;
                app.session4.SettingsState multiFactorHandler = (app.session4.SettingsState) Auth.dispatch(sessionArgs, 212348361, -212348360, System.identityHashCode(sessionArgs[0] = (Auth) session.second));
                ((AppMultifactorListenerList) session.first).onResult(multiFactorHandler, (HttpConnection) target);
                return;
            case 7:
                errorState = (errorSeed + 103) % 128;
                // Forwards the error in target to the reporter's source3.
                ErrorReportingTask reporter = (ErrorReportingTask) payload;
                reporter.source3.report((app.session4.ErrorCode) this.target);
                int errorNext = errorState + 7;
                errorSeed = errorNext % 128;
                if (errorNext % 2 != 0) {
                    int trap = 13 / 0;
                }
                return;
            case 8:
                LicenseContext licenseContext = (LicenseContext) payload;
                // The new OtpContext takes the license context's dispatcher ops and session store,
                // with null in both middle arguments. It goes to the OTP listener in target
                // together with a descriptor of the same ops.
                OtpContext otpContext = new OtpContext(licenseContext.dispatcherOps, null, null, licenseContext.sessionStore2);
                ((OtpListenerDispatcher) target).onData(new ServiceDescriptor(licenseContext.dispatcherOps), otpContext);
                return;
            case 9:
                ((ConnectRequestHandler) payload).connection.handleRequest((Auth) target, new HttpConnection(7));
                return;
            case 10:
                int signupNext = signupSeed + 37;
                signupState = signupNext % 128;
                if (signupNext % 2 == 0) {
                    ((SignupOperation) payload).callback.getClass();
                    throw null;
                } else {
                    // The signup callback may be null; the error is logged under signup whether or
                    // not a callback receives it.
                    Callbacks.SignupCallback signupCallback = ((SignupOperation) payload).callback;
                    app.session4.ErrorCode httpStatusException = (app.session4.ErrorCode) target;
                    if (signupCallback != null) {
                        signupCallback.onError(httpStatusException);
                        signupSeed = (signupState + 115) % 128;
                    }
                    SdkLogger.logWithTag(3, httpStatusException.message, "signup", "onError");
                    return;
                }
            case 11:
                unregisterState = (unregisterSeed + 117) % 128;
                Object[] unregisterArgs = new Object[2];
                Boolean unregistered = Boolean.FALSE;
                // The operation is dispatched with Boolean.FALSE before onUnregister is logged.
                // When the registry broadcaster is null, no onStateExited is sent.
                OperationDispatcher operation = (OperationDispatcher) target;
                unregisterArgs[0] = operation;
                unregisterArgs[1] = unregistered;
                OperationDispatcher.dispatch(unregisterArgs, -2121066761, 2121066762, System.identityHashCode(operation));
                SdkLogger.logEvent(3, "onUnregister");
                ListenerBroadcaster broadcaster = ((ConnectionManager) payload).sessionProvider.registry;
                if (broadcaster != null) {
                    broadcaster.onStateExited(new ServiceDescriptor(operation));
                    unregisterSeed = (unregisterState + 13) % 128;
                }
                return;
            case 12:
                ((ConnectionListenerDispatcher) target).onRegistrationFailed(((ConnectionManager) payload).connectionStatus);
                return;
            case 13:
                ((app.connect.ConnectionListener) payload).onError((app.session4.ErrorCode) target);
                return;
            case 14:
                // Both pin cases read the handler's primary as the listener list and its secondary
                // as the event. The event is a PinResult on success and a MessageDispatcher on
                // failure.
                IntegrityRequestHandler pinHandler = (IntegrityRequestHandler) payload;
                HttpConnection pinConnection = (HttpConnection) target;
                auth.PinResult pinEvent = (auth.PinResult) pinHandler.secondary;
                ((AppPinMultiListenerList) pinHandler.primary).notifyPin(pinConnection, pinEvent);
                return;
            case 15:
                IntegrityRequestHandler failedPinHandler = (IntegrityRequestHandler) payload;
                HttpConnection failedPinConnection = (HttpConnection) target;
                MessageDispatcher failedPinEvent = (MessageDispatcher) failedPinHandler.secondary;
                ((AppPinMultiListenerList) failedPinHandler.primary).notifyPinFailed(failedPinConnection, failedPinEvent);
                return;
            case 16:
                int signatureNext = signatureSeed + 43;
                signatureState = signatureNext % 128;
                int parity = signatureNext % 2;
                Signature signature = (Signature) target;
                SignatureResultHandler resultHandler = (SignatureResultHandler) payload;
                Exception failure;
                // Fetches certificates for the Signature in target and the handler's payload, then
                // stores them through the owner's certificate store. Any exception from these
                // steps is captured in failure instead of propagating.
                try {
                    Object[] certificateArgs = new Object[2];
                    Certificate[] certificates = resultHandler.config.fetchCertificates(signature, resultHandler.payload);
                    CertificateStore certificateStore = (CertificateStore) (certificateArgs[0] = resultHandler.owner.certificateStore);
                    certificateArgs[1] = certificates;
                    BiometricKeyManager.dispatch(certificateArgs, -748124351, 748124352, System.identityHashCode(certificateStore));
                    if (parity == 0) {
                        throw null;
                    }
                    failure = null;
                } catch (Exception e) {
                    failure = e;
                }
                if (failure != null) {
                    ExecutorHolder.savedBranchCounter = (ExecutorHolder.branchCounter + 117) % 128;
                    if (failure.getMessage() != null) {
                        failure.getMessage().contains("Key user not authenticated");
                    }
                    // On failure, the exception message, which may be null, goes to
                    // ExecutorHolder.handleFailure with the handler's service, listener and store,
                    // and no SignatureTask is submitted.
                    Auth auth = resultHandler.service;
                    NetworkSession config = resultHandler.store;
                    ExecutorHolder.handleFailure(auth, resultHandler.listener, config, failure.getMessage());
                    signatureSeed = (signatureState + 105) % 128;
                    return;
                }
                ExecutorHolder signer = resultHandler.owner;
                Auth auth = resultHandler.service;
                NetworkSession config = resultHandler.store;
                Handler androidHandler = resultHandler.handler;
                // On success, a SignatureTask sharing the same owner, service, store, listener and
                // Handler is submitted through the owner with the value 1.
                signer.submitTask(auth, 1, new SignatureTask(signer, auth, config, resultHandler.listener, androidHandler));
                int signatureDone = signatureState + 123;
                signatureSeed = signatureDone % 128;
                if (signatureDone % 2 != 0) {
                    throw null;
                }
                return;
            case 17:
                // Wraps the sender id from target in a ChallengeVerifier and sets it as the
                // service's response. Only then does it enqueue a ConnectionConfig built from the
                // same service and store.
                String senderId = (String) target;
                ChallengeVerifier verifier = ChallengeVerifier.of(new SenderIdProvider(senderId));
                AbstractHandlerTask handlerTask = (AbstractHandlerTask) payload;
                handlerTask.service.setResponse(verifier);
                handlerTask.listener.enqueue(new ConnectionConfig(handlerTask.service, handlerTask.store));
                return;
            default:
                // Same order as case 17, but here the verifier wraps a NetworkSession that pairs
                // the task's owner with the Signature in target.
                SignatureTask signatureTask = (SignatureTask) payload;
                ExecutorHolder owner = signatureTask.owner;
                Signature taskSignature = (Signature) target;
                ChallengeVerifier signatureVerifier = ChallengeVerifier.of(new NetworkSession(owner, taskSignature));
                signatureTask.service.setResponse(signatureVerifier);
                signatureTask.listener.enqueue(new ConnectionConfig(signatureTask.service, signatureTask.store));
                return;
        }
    }
}
