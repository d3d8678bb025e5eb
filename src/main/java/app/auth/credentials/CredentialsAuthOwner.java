package app.auth.credentials;

import identifiers.ContextMapper;
import identifiers.IdentifierMapper;

/**
 * The owner of a credentials authentication that CredentialsAuthPresenter runs for: it maps the
 * identifiers and the context of the authentication (the auth module's MultiPurposeHandler).
 */
public interface CredentialsAuthOwner extends IdentifierMapper, ContextMapper {
}
