/*
 * Contract for checking whether identifiers exist and for fetching them.
 */
package signing.identifiers;

import credentials.IdentifierMap;

public interface IdentifiersSource {
    boolean hasIdentifiers();
    IdentifierMap get();
}
