package app.identifiers;

import identifiers.ContextMapper;
import identifiers.IdentifierMapper;

/**
 * The identifiers authentication's hooks that IdentifiersAuthRepository applies: the identifiers
 * and the context are mapped before they are used (the auth module's MultiPurposeHandler).
 */
public interface IdentifiersAuthModule extends IdentifierMapper, ContextMapper {
}
