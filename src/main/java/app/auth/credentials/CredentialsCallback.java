package app.auth.credentials;

import identifiers.ContextMapper;
import identifiers.IdentifierMapper;

/**
 * The callback of a credentials authentication that CredentialsAuthPresenter reports to; it maps
 * the identifiers and the context of the authentication (the auth module's MultiPurposeHandler).
 */
public interface CredentialsCallback extends IdentifierMapper, ContextMapper {
}
