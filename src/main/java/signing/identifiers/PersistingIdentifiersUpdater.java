package signing.identifiers;

import app.authentication.steps.AuthError;
import app.error.ApiException;
import app.authentication.steps.AuthStepResolver;
import app.authentication.steps.AuthStepResult;

import app.events7.EventListener;

import app.events3.CredentialsLoginSucceededEvent;

import credentials.IdentifierContext;
import credentials.IdentifierMap;
import credentials.IdentifierResolverRef;

public final class PersistingIdentifiersUpdater implements IdentifiersUpdater {
    public final IdentifierResolverRef resolver;
    public final IdentifierStore identifierStore;
    public final AuthStepResolver tokenHandler;
    public final EventListener eventBus;

    /**
     * The collaborators are fixed at construction, so the same resolver, store, step resolver and
     * event bus serve every update.
     */
    public PersistingIdentifiersUpdater(IdentifierResolverRef customCheckoutResolver,
                                        IdentifierStore identifierStore,
                                        AuthStepResolver tokenHandler,
                                        EventListener eventBus) {
        this.resolver = customCheckoutResolver;
        this.identifierStore = identifierStore;
        this.tokenHandler = tokenHandler;
        this.eventBus = eventBus;
    }

    @Override
    public void updateIdentifiers(IdentifierMap identifiers, IdentifierContext context) throws ApiException {
        // The identifiers are authenticated with their context before anything is written; an
        // ApiException here stops the update before storage or events.
        AuthStepResult authStepResult = resolver.authenticate(identifiers, context);
        // Storing replaces every previous identifier, because setIdentifiers clears the store
        // first.
        identifierStore.setIdentifiers(identifiers);
        // Only a present next step is resolved; an absent one goes straight to the success event.
        if (authStepResult.nextStep.isPresent()) {
            AuthError errorToResolve = (AuthError) authStepResult.nextStep.get();
            tokenHandler.resolve(errorToResolve);
        }
        // The event goes out after storage and any step resolution, so listeners see the new
        // identifiers already saved.
        eventBus.onEvent(new CredentialsLoginSucceededEvent());
    }
}
