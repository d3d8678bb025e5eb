/*
 * Contract that turns an authentication error plus identifier context into the next authentication
 * step result.
 */
package signing.identifiers;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStepResult;

import credentials.IdentifierContext;

public interface IdentifierResolver {
    AuthStepResult resolve(AuthError error, IdentifierContext identifierContext);
}
