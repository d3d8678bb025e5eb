/*
 * Signs in with identifiers. It authenticates through the writer reference, stores the
 * identifiers, passes any required follow-up step to the auth step resolver, and then publishes a
 * login-succeeded event.
 */
package signing.identifiers;

import app.authentication.steps.AuthError;
import app.error.ApiException;
import app.authentication.steps.AuthStepResolver;
import app.authentication.steps.AuthStepResult;

import app.events3.IdentifiersLoginSucceededEvent;

import app.events7.EventListener;

import credentials.IdentifierMap;
import credentials.IdentifierWriterRef;

public final class IdentifiersWriterImpl implements IdentifiersWriter {
    public final IdentifierWriterRef resolver;
    public final IdentifierStore identifierStore;
    public final AuthStepResolver tokenHandler;
    public final EventListener eventBus;

    public IdentifiersWriterImpl(IdentifierWriterRef mockCheckoutWriter, IdentifierStore identifierStore, AuthStepResolver tokenHandler, EventListener eventBus) {
        this.resolver = mockCheckoutWriter;
        this.identifierStore = identifierStore;
        this.tokenHandler = tokenHandler;
        this.eventBus = eventBus;
    }

    @Override
    public void writeIdentifiers(IdentifierMap identifiers) throws ApiException {
        // Authentication runs before storing, so an ApiException thrown here leaves the stored
        // identifiers unchanged and sends no event.
        AuthStepResult authStepResult = this.resolver.authenticate(identifiers);
        identifierStore.setIdentifiers(identifiers);
        if (authStepResult.nextStep.isPresent()) {
            AuthError errorToResolve = (AuthError) authStepResult.nextStep.get();
            // Resolution of the follow-up step happens before the event; if it throws, no success
            // event is published even though the identifiers are already stored.
            tokenHandler.resolve(errorToResolve);
        }
        eventBus.onEvent(new IdentifiersLoginSucceededEvent());
    }
}
