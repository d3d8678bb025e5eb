/*
 * Lockscreen-based login: availability comes from the key store, and refresh authenticates through
 * it, resolves any follow-up step, then announces success.
 */
package signing.identifiers;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStepResolver;
import app.authentication.steps.AuthStepResult;

import app.events7.EventListener;

import app.events3.LockscreenLoginSucceededEvent;

import app.error.ApiException;

import keystore.KeyStoreImpl;

public final class ReplacementStateImpl implements ReplacementState {
    public final KeyStoreImpl keyStore;
    public final AuthStepResolver tokenHandler;
    public final EventListener eventBus;

    public ReplacementStateImpl(KeyStoreImpl keyStore, AuthStepResolver tokenHandler, EventListener eventBus) {
        this.keyStore = keyStore;
        this.tokenHandler = tokenHandler;
        this.eventBus = eventBus;
    }

    @Override
    public boolean isReplacementEnabled() {
        // Availability is asked of the key store on every call and is not cached.
        return keyStore.isAvailable();
    }

    @Override
    public void refresh() throws ApiException {
        // Any ApiException from authentication ends the refresh before the event.
        AuthStepResult authStepResult = keyStore.authenticate();
        if (authStepResult.nextStep.isPresent()) {
            AuthError errorToResolve = (AuthError) authStepResult.nextStep.get();
            tokenHandler.resolve(errorToResolve);
        }
        // The success event is published whether or not a follow-up step was resolved.
        eventBus.onEvent(new LockscreenLoginSucceededEvent());
    }
}
