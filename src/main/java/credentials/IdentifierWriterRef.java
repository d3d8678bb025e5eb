package credentials;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStepResult;
import app.error.ApiException;

/**
 * Checks identifiers against the backend: newly written ones (authenticate), or the stored ones
 * for an identifier-authentication step that a flow asks for (resolve).
 */
public interface IdentifierWriterRef {
    AuthStepResult authenticate(IdentifierMap identifiers);

    AuthStepResult resolve(AuthError request, IdentifierMap identifiers) throws ApiException;
}
