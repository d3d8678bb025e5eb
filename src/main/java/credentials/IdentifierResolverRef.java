package credentials;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStepResult;

/** Checks identifiers against the backend; its result may name an error still to resolve. */
public interface IdentifierResolverRef {
    AuthStepResult authenticate(IdentifierMap identifiers, IdentifierContext context);

    AuthStepResult resolve(AuthError error, IdentifierMap identifiers, IdentifierContext context);
}
