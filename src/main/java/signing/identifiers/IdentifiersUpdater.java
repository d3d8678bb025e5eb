/*
 * Contract for authenticating with identifiers in a given context and persisting them.
 */
package signing.identifiers;

import app.error.ApiException;
import credentials.IdentifierContext;
import credentials.IdentifierMap;

public interface IdentifiersUpdater {
    void updateIdentifiers(IdentifierMap identifierMap, IdentifierContext identifierContext) throws ApiException;
}
