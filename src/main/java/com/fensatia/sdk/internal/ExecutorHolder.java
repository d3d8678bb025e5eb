package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Handler;

import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;

/**
 * The fingerprint signing holder: the listener hub, the policy store and the biometric key that
 * MessageDispatcher's fingerprint checks work on.
 */
public final class ExecutorHolder {
    public static int staticA;
    public static int staticB = 1;
    public static int branchCounter;
    public static int savedBranchCounter = 1;
    public static int flowSeed;
    public static int flowMix = 1;

    public final Context context;
    public final Handler handler;
    public final ServiceHub hub;
    public final ServiceHub listenerSource;
    public final FingerprintPolicyStore impl;
    public final FingerprintPolicyStore policyStore;
    public final BiometricKeyManager keyManager;
    public final BiometricKeyManager keyEntry;
    public final Object certificateStore;
    public final FingerprintSettings settings;

    public ExecutorHolder(Context context, Handler handler, ServiceHub hub, FingerprintPolicyStore modeProvider, FingerprintPolicyStore policyStore, BiometricKeyManager keyManager, FingerprintSettings settings) {
        this.context = context;
        this.handler = handler;
        this.hub = hub;
        this.listenerSource = hub;
        this.impl = modeProvider;
        this.policyStore = policyStore;
        this.keyManager = keyManager;
        this.keyEntry = keyManager;
        this.certificateStore = keyManager;
        this.settings = settings;
    }

    /** Fingerprint signing needs the keystore's user authentication and a fingerprint sensor. */
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    /**
     * Loads the key store that the biometric key lives in, so that the first fingerprint check
     * finds it ready; without fingerprint signing there is nothing to load.
     */
    public final void load() {
        if (isSupported()) {
            keyManager.getKeyStore();
        }
    }

    /** No fingerprint signing, no fingerprint enrolled, or a fingerprint to sign with. */
    public final BiometricEnrolmentStatus enrolmentStatus() {
        if (!isSupported()) {
            return BiometricEnrolmentStatus.NOT_SUPPORTED;
        }
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        return manager != null && manager.hasEnrolledFingerprints() ? BiometricEnrolmentStatus.ENROLLED : BiometricEnrolmentStatus.NOT_ENROLLED;
    }

    /**
     * Selector 0 (args: holder): whether the biometric key is there. Selector 1 (args: the
     * certificate chain and a date): whether every certificate of the chain is valid at that date.
     */
    public static boolean dispatch(Object[] args, int a, int b, int c) {
        if (a + b == 0) {
            return ((ExecutorHolder) args[0]).keyManager.hasBiometricKey();
        }
        Date date = (Date) args[1];
        try {
            for (Certificate certificate : (Certificate[]) args[0]) {
                ((X509Certificate) certificate).checkValidity(date);
            }
            return true;
        } catch (CertificateExpiredException | CertificateNotYetValidException e) {
            return false;
        }
    }

    /**
     * Signs with the biometric key: the signature is handed to the fingerprint listeners on the
     * handler's thread, with the task that goes on once they answer.
     */
    public final void dispatchTo(Auth auth, int code, AbstractHandlerTask task) {
        Signature signature;
        try {
            signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keyManager.getPrivateKey());
        } catch (GeneralSecurityException e) {
            reportError(auth, task.listener, task.store, e.getMessage());
            return;
        }
        handler.post(new SignatureDispatcher(this, code, auth, signature, task));
    }

    public final void submitTask(Auth auth, int code, AbstractHandlerTask task) {
        dispatchTo(auth, code, task);
    }

    /** The auth gets a failed answer carrying the message, and goes back to the dispatcher. */
    public static void reportError(Auth auth, EntryDispatcher dispatcher, NetworkSession session, String message) {
        SdkLogger.logEvent(6, message);
        auth.setResponse(ChallengeVerifier.of(new SenderIdProvider(message)));
        dispatcher.enqueue(new ConnectionConfig(auth, session));
    }

    public static void handleFailure(Auth auth, EntryDispatcher dispatcher, NetworkSession session, String message) {
        reportError(auth, dispatcher, session, message);
    }
}
