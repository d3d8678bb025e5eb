/*
 * Biometric-style login driven by signatures. The auth config repository creates a signature to be
 * used, then authenticates with it; any follow-up step is resolved before a success event is
 * published.
 */
package signing.identifiers;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStepResolver;
import app.authentication.steps.AuthStepResult;

import app.events3.BiometricLoginSucceededEvent;

import app.events7.EventListener;

import app.error.ApiException;

import authconfig.AuthConfigRepository;

import java.security.Signature;

public final class SignatureSourceImpl implements SignatureSource {
    public final AuthConfigRepository keyStore;
    public final AuthStepResolver tokenHandler;
    public final EventListener eventBus;

    public SignatureSourceImpl(AuthConfigRepository keyStore,
                               AuthStepResolver tokenHandler,
                               EventListener eventBus) {
        this.keyStore = keyStore;
        this.tokenHandler = tokenHandler;
        this.eventBus = eventBus;
    }

    @Override
    public Signature getSignature() throws ApiException {
        // Each call asks the repository for a new signature object.
        return keyStore.createSignature();
    }

    @Override
    public void setSignature(Signature signature) throws ApiException {
        // The signature given here is expected to come from getSignature; an ApiException stops
        // the flow before the event.
        AuthStepResult authStepResult = keyStore.authenticate(signature);
        if (authStepResult.nextStep.isPresent()) {
            AuthError errorToResolve = (AuthError) authStepResult.nextStep.get();
            tokenHandler.resolve(errorToResolve);
        }
        eventBus.onEvent(new BiometricLoginSucceededEvent());
    }
}
