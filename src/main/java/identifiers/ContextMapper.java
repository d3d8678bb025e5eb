package identifiers;

import credentials.IdentifierContext;

/** Maps the context of an identifiers authentication before it is used. */
public interface ContextMapper {
    IdentifierContext mapContext(IdentifierContext identifierContext);
}
