/*
 * Turns the outcome of a signature request into shared state and an event. Each handler replaces
 * the static CurrentAuthHolder.current with a CurrentFingerprintAuth built from its arguments,
 * then has the presenter notify its observers with a ComponentDispatcher carrying code 19 or 20.
 */
package app.biometric.auth;

import auth.AuthContext;

import app.callbacks5.SignatureCallback;

import app.di.definitions.ComponentDispatcher;

import app.meta.IntHashes;

import java.security.Signature;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

// Stores the outcome of a signature request and notifies the presenter's observers.
public final class AuthenticationCallback implements SignatureCallback {
    public final AuthenticationPresenter presenter;

    public AuthenticationCallback(AuthenticationPresenter authenticationPresenter) {
        this.presenter = authenticationPresenter;
    }

    @Override
    public final void onSignatureFailure(String message, Signature signature, AuthContext authContext) {
        // Kotlin null checks reject a null message or signature; authContext is not checked and
        // may be stored as null.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(signature, "signature");
        AuthenticationPresenter authenticationPresenter = this.presenter;
        // Assigned before notifying, so an observer that reads the holder during notification sees
        // this outcome; this failure path is the only one that keeps a message.
        CurrentAuthHolder.current = new CurrentFingerprintAuth(message, signature, authContext);
        authenticationPresenter.notifyObservers(new ComponentDispatcher(19));
    }

    @Override
    public final void onSignatureResult(int reason, Signature signature, AuthContext authContext) {
        StringBuilders.checkEnumParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(signature, "signature");
        // The reason is mapped to an ordinal: ordinal 1 alone leads to event 20, while 0 and every
        // other value lead to event 19.
        int reasonOrdinal = IntHashes.ordinal(reason);
        AuthenticationPresenter authenticationPresenter = this.presenter;
        if (reasonOrdinal != 0) {
            if (reasonOrdinal != 1) {
                authenticationPresenter.logger.getClass();
                CurrentAuthHolder.current = new CurrentFingerprintAuth((String) null, signature, authContext);
                authenticationPresenter.notifyObservers(new ComponentDispatcher(19));
                return;
            }
            CurrentAuthHolder.current = new CurrentFingerprintAuth((String) null, signature, authContext);
            authenticationPresenter.notifyObservers(new ComponentDispatcher(20));
            return;
        }
        CurrentAuthHolder.current = new CurrentFingerprintAuth((String) null, signature, authContext);
        authenticationPresenter.notifyObservers(new ComponentDispatcher(19));
    }
}
