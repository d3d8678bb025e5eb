package identifiers;

import credentials.IdentifierMap;

/** Maps the identifiers of an identifiers authentication before they are sent. */
public interface IdentifierMapper {
    IdentifierMap mapIdentifiers(IdentifierMap identifierMap);
}
