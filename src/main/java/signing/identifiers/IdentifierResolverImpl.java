/*
 * Resolves authentication errors by reading the current stored identifiers and handing them,
 * together with the error and context, to the resolver reference.
 */
package signing.identifiers;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStepResult;

import credentials.IdentifierContext;
import credentials.IdentifierMap;
import credentials.IdentifierResolverRef;

public final class IdentifierResolverImpl implements IdentifierResolver {
    public final IdentifiersSource source;
    public final IdentifierResolverRef resolver;

    public IdentifierResolverImpl(IdentifiersSource source, IdentifierResolverRef identifierReader) {
        this.source = source;
        this.resolver = identifierReader;
    }

    @Override
    public AuthStepResult resolve(AuthError errorToResolve, IdentifierContext context) {
        // The identifiers are read fresh on every call, so a change written to the store is seen
        // by the next resolve.
        IdentifierMap identifiers = this.source.get();
        return resolver.resolve(errorToResolve, identifiers, context);
    }
}
