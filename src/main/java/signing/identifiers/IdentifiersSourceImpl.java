/*
 * Answers identifier queries by reading IdentifierStore on each call, holding no copy of its own.
 */
package signing.identifiers;

import credentials.IdentifierMap;

public final class IdentifiersSourceImpl implements IdentifiersSource {
    public final IdentifierStore store;

    public IdentifiersSourceImpl(IdentifierStore identifierStore) {
        this.store = identifierStore;
    }

    @Override
    public boolean hasIdentifiers() {
        // Each check reads and builds the whole map; a store whose keys all hold empty strings
        // still counts as having identifiers.
        return !store.getIdentifiers().values.isEmpty();
    }

    @Override
    public IdentifierMap get() {
        return store.getIdentifiers();
    }
}
