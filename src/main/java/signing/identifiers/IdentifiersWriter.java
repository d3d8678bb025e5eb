/*
 * Contract for authenticating with identifiers and persisting them.
 */
package signing.identifiers;

import app.error.ApiException;
import credentials.IdentifierMap;

public interface IdentifiersWriter {
    void writeIdentifiers(IdentifierMap identifiers) throws ApiException;
}
