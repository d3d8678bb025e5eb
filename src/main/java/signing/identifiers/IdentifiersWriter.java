package signing.identifiers;

import credentials.IdentifierMap;

/**
 * Takes an identifier map to authenticate with and keep; no context is passed.
 */
public interface IdentifiersWriter {
    void writeIdentifiers(IdentifierMap identifiers);
}
